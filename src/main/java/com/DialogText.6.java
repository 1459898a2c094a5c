package com;

import android.content.Context;

/**
 * Classe responsável pelo carregamento de identificadores de recursos de texto
 */
public class DialogText {

    // Contadores de estado alternados a cada chamada
    private static int sCheckIndex = 1;
    /**
     * Starts at 0; sCheckIndex starts at 1. Each update adds an odd constant to one counter and
     * keeps the result mod 128. Inputs stay in 0..127 and the largest sum is 127 + 121, so results
     * are never negative and never overflow. The parity of each sum picks a branch. Both counters
     * are shared by every method and thread, so results depend on call order.
     */
    private static int sFlowIndex;

    // Cancel Text //

    public static int getFirstItemId(Context pContext) {
        try {
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            int lState = sCheckIndex;
            int lAnd = lState & 0x53;
            int lOr = lState ^ 0x53 | lAnd;
            // 2*(s | k) - (s ^ k) equals s + k, so lSum is lState + 0x53 (83). If no method has
            // run yet, sCheckIndex is 1, lSum is 84 and the even branch is taken.
            int lSum = ((lAnd | lOr) << 1) - (lOr ^ lAnd);
            sFlowIndex = lSum % 128;

            if (lSum % 2 == 0) {
                String lRealString = decodeString(6, '\ua181', 109).intern();
                return lButtonLoader.resolveResourceKind("cancel", lRealString);
            } else {
                String lRealString = decodeString(6, '\ua181', 92).intern();
                return lButtonLoader.resolveResourceKind("cancel", lRealString);
            }
        } catch (Throwable lThrown) {
            // rethrow's return type must be unchecked, because this method declares no exceptions.
            // The throw also saves a return after the catch.
            throw rethrow(lThrown);
        }
    }


    public static int getSecondItemId(Context pContext) {
        try {
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            int lState = sFlowIndex;
            int lXor = lState & ~0x6b | ~lState & 0x6b;
            int lCarry = -(-((lState & 0x6b) << 1));
            // Xor plus the shifted carry is plain addition, so lSum is lState + 0x6b (107).
            int lSum = (lXor & lCarry) + (lCarry | lXor);
            sCheckIndex = lSum % 128;

            String lRealString;
            int lTypeLength;

            if (lSum % 2 == 0) {
                lRealString = decodeString(18, '\ue4cd', 24135).intern();
                lTypeLength = 12;
            } else {
                lRealString = decodeString(18, '\ue4cd', 192).intern();
                lTypeLength = 6;
            }

            int lNext = sCheckIndex;
            int lNextAnd = lNext & 0x33;
            int lNextOr = lNext ^ 0x33 | lNextAnd;
            int lNextSum = (lNextAnd ^ lNextOr) + ((lNextOr & lNextAnd) << 1);
            sFlowIndex = lNextSum % 128;
            int lNextParity = lNextSum % 2;

            String lTypeString = decodeString(lTypeLength, '\ua181', 109).intern();
            int lResult = lButtonLoader.resolveResourceKind(lRealString, lTypeString);

            int lLast = sFlowIndex;
            // (l & k) + (l | k) equals l + k, here l + 103.
            int lLastSum = (lLast & 0x67) + (lLast | 0x67);
            sCheckIndex = lLastSum % 128;

            if (lLastSum % 2 != 0) {
                return lResult;
            }

            // Divisão por zero intencional: lança ArithmeticException
            int lTrap = 96 / 0;
            return lResult;
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }


    public static int getThirdItemId(Context pContext) {
        try {
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            int lState = sFlowIndex;
            int lAnd = lState & 3;
            int lOr = -(-(lState ^ 3 | lAnd));
            // This equals lState + 3.
            int lSum = (lAnd ^ lOr) + ((lOr & lAnd) << 1);
            sCheckIndex = lSum % 128;

            String lRealString;
            String lTypeString;

            if (lSum % 2 != 0) {
                lRealString = decodeString(22, '\ua0da', 210).intern();
                // The length and last argument differ between branches. Interning happens at the
                // call below.
                lTypeString = decodeString(6, '\ua181', 109);
            } else {
                lRealString = decodeString(22, '\ua0da', 210).intern();
                lTypeString = decodeString(82, '\ua181', 92);
            }

            int lNext = sFlowIndex;
            int lNextAnd = lNext & 0xb;
            int lNextOr = -(-(lNext | 0xb));
            // This equals lNext + 11.
            int lNextSum = (lNextAnd ^ lNextOr) + ((lNextOr & lNextAnd) << 1);
            sCheckIndex = lNextSum % 128;

            int lResult;

            if (lNextSum % 2 == 0) {
                lResult = lButtonLoader.resolveResourceKind(lRealString, lTypeString.intern());
                // Acesso intencional a array nulo: lança NullPointerException
                int lLength = ((Object[]) null).length;
            } else {
                lResult = lButtonLoader.resolveResourceKind(lRealString, lTypeString.intern());
            }

            int lLast = sCheckIndex;
            int lShift = (lLast ^ 0x75 | lLast & 0x75) << 1;
            int lNeg = -(~lLast & 0x75 | lLast & ~0x75);
            // This equals lLast + 0x75 (117).
            int lLastSum = (lShift & lNeg) + (lNeg | lShift);
            sFlowIndex = lLastSum % 128;

            if (lLastSum % 2 != 0) {
                int lLength = ((Object[]) null).length;
                return lResult;
            }

            return lResult;
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }


    public static int getFourthItemId(Context pContext) {
        BitmapLoader lButtonLoader = new BitmapLoader(pContext);

        int lState = sCheckIndex;
        // Same step as getFirstItemId: lState + 83.
        int lSum = (lState ^ 0x53) + ((lState & 0x53) << 1);
        sFlowIndex = lSum % 128;

        String lRealString;
        int lTypeLength;

        if (lSum % 2 != 0) {
            lRealString = decodeString(24, '\0', 1038).intern();
            lTypeLength = 94;
        } else {
            lRealString = decodeString(24, '\0', 232).intern();
            lTypeLength = 6;
        }

        int lNext = sCheckIndex;
        int lNextAnd = lNext & 0x23;
        int lNextXor = (lNext | 0x23) & ~lNextAnd;
        int lNextCarry = -(-(lNextAnd << 1));
        // This equals lNext + 35.
        int lNextSum = (lNextXor & lNextCarry) + (lNextXor | lNextCarry);
        sFlowIndex = lNextSum % 128;

        int lResult;

        if (lNextSum % 2 == 0) {
            lResult = lButtonLoader.resolveResourceKind(lRealString, decodeString(lTypeLength, '\ua181', 109).intern());
        } else {
            lResult = lButtonLoader.resolveResourceKind(lRealString, decodeString(lTypeLength, '\ua181', 100).intern());
        }

        int lLast = sFlowIndex;
        int lLastOr = lLast | 0x3d;
        int lDouble = lLastOr << 1;
        int lNeg = -(~(lLast & 0x3d) & lLastOr);
        // lDouble is 2*(l | k) and lNeg is -(l ^ k), so the sum is lLast + 61.
        int lLastSum = (lDouble ^ lNeg) + ((lNeg & lDouble) << 1);
        sCheckIndex = lLastSum % 128;
        int lLastParity = lLastSum % 2;

        return lResult;
    }


    public static int getFifthItemId(Context pContext) {
        BitmapLoader lButtonLoader = new BitmapLoader(pContext);

        int lState = sCheckIndex;
        int lAnd = lState & 0x55;
        int lOr = lState | 0x55;
        // lAnd is a subset of lOr's bits, so the sum is lAnd + lOr, which is lState + 0x55 (85).
        int lSum = (lAnd & lOr) + (lOr | lAnd);
        sFlowIndex = lSum % 128;

        String lRealString;
        int lTypeLength;

        if (lSum % 2 != 0) {
            lRealString = decodeString(11, '\u9807', 10750).intern();
            lTypeLength = 79;
        } else {
            lRealString = decodeString(11, '\u9807', 256).intern();
            lTypeLength = 6;
        }

        int lNext = sFlowIndex;
        // This equals lNext + 0x6b (107), because ~x is -x - 1. With lNext 0: 107 - (-1) - 1 =
        // 107.
        int lNextSum = (lNext & ~0x6b | ~lNext & 0x6b) - ~-(-((lNext & 0x6b) << 1)) - 1;
        sCheckIndex = lNextSum % 128;
        int lNextParity = lNextSum % 2;

        int lResult = lButtonLoader.resolveResourceKind(lRealString, decodeString(lTypeLength, '\ua181', 109).intern());

        int lLast = sCheckIndex;
        // This equals lLast + 48 - 1, that is lLast + 47.
        int lLastSum = (lLast & 0x30) + (lLast | 0x30) + 0 - 1;
        sFlowIndex = lLastSum % 128;
        int lLastParity = lLastSum % 2;

        return lResult;
    }


    public static int getSixthItemId(Context pContext) {
        try {
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            int lState = sCheckIndex;
            int lAnd = lState & 0x45;
            int lOr = lState ^ 0x45 | lAnd;
            // This equals lState + 0x45 (69).
            int lSum = (lAnd ^ lOr) + ((lOr & lAnd) << 1);
            sFlowIndex = lSum % 128;

            String lRealString;
            String lTypeString;

            if (lSum % 2 != 0) {
                lRealString = decodeString(11, '\0', 267).intern();
                lTypeString = decodeString(17, '\ua181', 109);
            } else {
                lRealString = decodeString(11, '\0', 267).intern();
                lTypeString = decodeString(6, '\ua181', 109);
            }

            int lResult = lButtonLoader.resolveResourceKind(lRealString, lTypeString.intern());

            int lLast = sCheckIndex;
            int lShift = (lLast ^ 0x67 | lLast & 0x67) << 1;
            int lNeg = -(~lLast & 0x67 | lLast & ~0x67);
            // This equals lLast + 103.
            int lLastSum = (lShift ^ lNeg) + ((lNeg & lShift) << 1);
            sFlowIndex = lLastSum % 128;

            if (lLastSum % 2 == 0) {
                return lResult;
            }

            // Chamada intencional sobre referência nula: lança NullPointerException
            ((DialogText) null).superHashCode();
            return lResult;
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }


    public static int getMessageTitleId(Context pContext) {
        BitmapLoader lButtonLoader = new BitmapLoader(pContext);

        int lState = sFlowIndex;
        int lAnd = lState & 0x55;
        int lOr = lState ^ 0x55 | lAnd;
        // This equals lState + 85, as in getFifthItemId.
        int lSum = (lAnd & lOr) + (lOr | lAnd);
        sCheckIndex = lSum % 128;
        int lParity = lSum % 2;

        String lRealString = decodeString(6, '\ua181', 109).intern();

        int lNext = sFlowIndex;
        int lNextXor = lNext ^ 0x6b;
        int lShift = (lNext & 0x6b | lNextXor) << 1;
        int lNeg = -lNextXor;
        // This equals lNext + 107.
        int lNextSum = (lShift & lNeg) + (lShift | lNeg);
        sCheckIndex = lNextSum % 128;
        int lNextParity = lNextSum % 2;

        int lResult = lButtonLoader.resolveResourceKind("MESSAGE_TITLE", lRealString);

        int lLast = sFlowIndex;
        int lLastAnd = lLast & 0x75;
        // This equals lLast + 117.
        int lLastSum = ((lLast | 0x75) & ~lLastAnd) + (lLastAnd << 1);
        sCheckIndex = lLastSum % 128;
        int lLastParity = lLastSum % 2;

        return lResult;
    }


    public static int getAttachmentLimitId(Context pContext) {
        try {
            BitmapLoader lButtonLoader = new BitmapLoader(pContext);

            int lState = sFlowIndex;
            // This equals lState + 0x21 (33). With lState 0: 2*34 - 34 - 1 = 33.
            int lSum = ((lState | 0x22) << 1) - (lState ^ 0x22) + 0 - 1;
            sCheckIndex = lSum % 128;
            int lParity = lSum % 2;

            String lRealString = decodeString(6, '\ua181', 109).intern();

            int lResult = lButtonLoader.resolveResourceKind("attachment_limit_reached", lRealString);

            int lLast = sCheckIndex;
            // This equals lLast + 0x79 (121).
            int lLastSum = ((lLast ^ 0x79 | lLast & 0x79) << 1) - (~lLast & 0x79 | lLast & ~0x79);
            sFlowIndex = lLastSum % 128;

            if (lLastSum % 2 == 0) {
                return lResult;
            }

            ((DialogText) null).superHashCode();
            return lResult;
        } catch (Throwable lThrown) {
            throw rethrow(lThrown);
        }
    }

} // End of class
