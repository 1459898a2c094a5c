/*
 * Routes text through a LabeledWriter and a Transport, gated by one connected flag. While the flag
 * is set, nothing reaches either object: write silently does nothing, the other operations log a
 * warning built by decode, and read and fetch return an empty string. Only write and flush are
 * synchronized.
 */
package com;

class TextCipher
{

    public interface Transport
    {
        void send(final String message);

        String receive();

        void close();
    }

    private LabeledWriter sender;
    private boolean connected;     /* when set, every operation only logs a warning */
    private Transport transport;


    private static long key = -4400551726063362983L;




    /**
     * Passes the chars through CharArrayDecoder.permuteChars with the shared key. It then XORs
     * each char from index 4 on with one of the first four chars and with the key times its offset
     * past those four. Narrowing to char keeps only the low 16 bits of that product.
     */
    private static String decode(char[] code)
    {
        code = CharArrayDecoder.permuteChars(key, code);
        for (int i = 4; i < code.length; i++)
        {
            code[i] = (char) (int) (code[i] ^ code[i % 4] ^ (i - 4) * key);
        }
        return new String(code, 4, code.length - 4);  /* skip the 4-char header */
    }


    public synchronized void write(String code)
    {
        if (connected)
        {
            return;
        }

        sender.send(code);
    }


    String read()
    {
        if (connected)
        {
            LogFacade.warn(decode(new char[]{}).intern());
            return "";
        }

        return sender.getLabel();
    }

    public synchronized void flush()
    {
        // When the flag is clear, flush closes the transport rather than flushing it; when set, it
        // only logs.
        if (!connected)
        {
            transport.close();
            return;
        }
        LogFacade.warn(decode(new char[]{}).intern());
    }


    String fetch()
    {
        if (connected)
        {
            char[] cipherText = {};
            LogFacade.warn(decode(cipherText).intern());
            return "";
        }
        return (transport.receive());
    }


    void forward(final String line)
    {
        if (connected)
        {
            char[] r = {};
            LogFacade.warn(decode(r).intern());
            return;
        }
        transport.send(line);
    }
}
