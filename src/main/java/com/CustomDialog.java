/*
 * Builds and shows a message dialog whose whole view tree is assembled in code on each showMessage
 * call. The message may carry an error code and a detail after "~" separators, and the detail
 * decides whether a footer with two action buttons and an arrow row is shown. Widths come from the
 * sizes array of the shared ActivityStateHolder, and styling comes from descriptors fetched by
 * name through an ApiRequest. Package methods and static accessors expose the dialog's fields to
 * the click listeners, each of which is built with this dialog.
 */
package com;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCTextView;

public class CustomDialog extends Dialog {
    /**
     * Both flags are Booleans that are unboxed at the showButtons check and in
     * isEmbeddedInDialogWrapper, so passing null throws a NullPointerException there.
     */
    Boolean showHeader;
    Boolean showButtons;
    /**
     * Stays null until createAndShowSpinnerDialog runs, so getmDialog can return null.
     */
    Dialog ownDialog;
    BaseActivity activity;
    Context context;
    ApiRequest viewFactory;
    /**
     * Written and read only through access$500 and access$600; it starts as false.
     */
    boolean finished;
    RelativeLayout.LayoutParams footerParams;
    String errorCode;
    String errorDetail;
    ActivityStateHolder settings;
    FCRelativeLayout footerLayout;
    Button arrowButton;
    Animation animation;
    /**
     * Holds the same array as settings.sizes, and index 0 sets the widths of almost every child
     * layout.
     */
    int dimensions[];
    /**
     * These four keys are used only by decodeString.
     */
    private static char cipherKey2 = '\u9348';
    private static char cipherKey1 = '\u90fb';
    private static char cipherKey3 = '\ue9b3';
    private static char cipherKey4 = '\uaaf2';

    public CustomDialog(Context context, BaseActivity activity, Boolean showHeader) {
        super(context);
        // Must come before the dimensions assignment below, which reads settings.sizes.
        this.settings = ActivityStateHolder.getInstance();
        this.finished = false;
        this.errorDetail = this.errorCode = null;
        this.showHeader = showButtons = false;
        this.dimensions = settings.sizes;
        this.ownDialog = null;
        this.context = context;
        this.activity = activity;
        // showHeader was set to false just above, and this line overwrites it with the argument.
        // showButtons stays false unless the four-argument constructor sets it.
        this.showHeader = showHeader;
    }

    public CustomDialog(Context context, BaseActivity activity, Boolean showHeader, Boolean showButtons) {
        // Delegates all setup to the three-argument constructor, then overrides only the
        // showButtons default.
        this(context, activity, showHeader);
        this.showButtons = showButtons;
    }

    public void showMessage(String message) {
        // A message containing "~" carries the text, an error code and a detail part; a part not given stays null
        if (message.contains("~")) {
            // String.split drops trailing empty parts. For example, "Text~~" gives only ["Text"],
            // so both errorCode and errorDetail stay null.
            String[] errorParts = message.split("~");
            message = errorParts[0];
            this.errorCode = errorParts.length > 1 ? errorParts[1] : null;
            errorDetail = errorParts.length > 2 ? errorParts[2] : null;
        }
        // Each call creates a new ApiRequest, replacing the previous one, then builds a new view
        // tree and calls show() again.
        viewFactory = ApiRequest.create(settings.sizes, context, decodeString(new char[]{}).intern());
        FieldDescriptor dialogDescriptor = viewFactory.getDescriptor("Dialog");
        // Example with dimensions {480, 800}: width becomes 780 and gravity becomes 460.
        dialogDescriptor.width = dimensions[1] - 20;
        dialogDescriptor.gravity = dimensions[0] - 20;
        FCRelativeLayout relativeLayout = new FCRelativeLayout(this.context, dialogDescriptor);
        relativeLayout.setPadding(10, 5, 10, 5);
        FieldDescriptor headerLayoutDescriptor = viewFactory.getDescriptor("DialogHeader");
        FCRelativeLayout headerLayout = new FCRelativeLayout(this.context, headerLayoutDescriptor);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(dimensions[0] - 20, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Ids must be set before a later addRule(BELOW, getId()) reads them. Otherwise the rule
        // captures View.NO_ID and the views stack at the top.
        headerLayout.setId(1);

        FieldDescriptor headerTextDescriptor = viewFactory.getDescriptor(decodeString(new char[]{}).intern());
        FCTextView headerTextView = new FCTextView(this.context, headerTextDescriptor);
        // The favourite title is used only when the four-argument constructor passed true.
        if (showButtons) {
            int titleId = DialogText.getResourceId("K_FAVOURITE_TITLE", this.context);
            headerTextView.setText(titleId);
        } else {
            headerTextView.setText(DialogText.getResourceId("K_CUSTOMDIALOG_TITLE", this.context));
        }
        headerTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams headerTextParams = new RelativeLayout.LayoutParams(dimensions[0] - 20, RelativeLayout.LayoutParams.WRAP_CONTENT);
        headerTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        headerLayout.addView(headerTextView, headerTextParams);
        FieldDescriptor separatorDescriptor = viewFactory.getDescriptor("Seprator");
        FCRelativeLayout separatorLayout = new FCRelativeLayout(this.context, separatorDescriptor);
        // A 2 px line that is 20 px narrower than the header (440 when dimensions[0] is 480),
        // centred under it.
        RelativeLayout.LayoutParams separatorParams = new RelativeLayout.LayoutParams(dimensions[0] - 40, 2);
        separatorParams.addRule(RelativeLayout.BELOW, headerLayout.getId());
        separatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        separatorLayout.setId(4);
        FieldDescriptor bodyDescriptor = viewFactory.getDescriptor("DialogBody");
        // The body descriptor's width is taken from its own height, and its gravity from the
        // dialog width minus 20.
        bodyDescriptor.width = bodyDescriptor.height;
        bodyDescriptor.gravity = dimensions[0] - 20;
        FCRelativeLayout bodyLayout = new FCRelativeLayout(this.context, bodyDescriptor);
        FieldDescriptor bodyTextDescriptor = viewFactory.getDescriptor(decodeString(new char[]{}).intern());
        FieldDescriptor okButtonDescriptor = viewFactory.getDescriptor("ErrorBodyButton");
        FCTextView bodyTextView = new FCTextView(this.context, bodyTextDescriptor);
        bodyTextView.setText(message);
        bodyTextView.setId(3);
        bodyTextView.setGravity(Gravity.CENTER);
        FCButton okButton = new FCButton(this.context, okButtonDescriptor);
        okButton.setText(android.R.string.ok);
        okButton.setGravity(Gravity.CENTER_HORIZONTAL);
        okButton.setOnClickListener(new ConfirmClickListener(this));
        RelativeLayout.LayoutParams bodyTextParams = new RelativeLayout.LayoutParams(dimensions[0] - 20, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bodyTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The 35 dp is converted to pixels by ActivityHelper, so the space below the text scales
        // with screen density.
        bodyTextParams.bottomMargin = ActivityHelper.dpToPx(this.context, 35);
        bodyLayout.addView(bodyTextView, bodyTextParams);
        // Each button is a quarter of the inner width, for example (480 - 20) / 4 = 115.
        RelativeLayout.LayoutParams okButtonParams = new RelativeLayout.LayoutParams((dimensions[0] - 20) / 4, RelativeLayout.LayoutParams.WRAP_CONTENT);
        okButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        okButtonParams.addRule(RelativeLayout.BELOW, bodyTextView.getId());
        bodyLayout.addView(okButton, okButtonParams);
        bodyLayout.setId(2);
        RelativeLayout.LayoutParams bodyLayoutParams = new RelativeLayout.LayoutParams(dimensions[0] - 20, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bodyLayoutParams.addRule(RelativeLayout.BELOW, separatorLayout.getId());
        FCRelativeLayout footerSeparator = new FCRelativeLayout(this.context, separatorDescriptor);
        RelativeLayout.LayoutParams footerSepParams = new RelativeLayout.LayoutParams(dimensions[0] - 20, 1);
        footerSepParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        footerSepParams.setMargins(0, 10, 0, 10);
        footerSeparator.setId(5);
        FieldDescriptor footerLayoutDescriptor = viewFactory.getDescriptor("DialogFooter");
        footerLayoutDescriptor.width = footerLayoutDescriptor.height;
        // The footer gravity is half the inner width, for example 230.
        footerLayoutDescriptor.gravity = (dimensions[0] - 20) / 2;
        footerLayout = new FCRelativeLayout(this.context, footerLayoutDescriptor);
        FieldDescriptor callButtonDescriptor = viewFactory.getDescriptor("ErrorFooterButton");
        FCButton callButton = new FCButton(this.context, callButtonDescriptor);
        RelativeLayout.LayoutParams callButtonParams = new RelativeLayout.LayoutParams((dimensions[0] - 20) / 4, RelativeLayout.LayoutParams.WRAP_CONTENT);
        callButton.setText(DialogText.getCallStringId(this.context));
        callButton.setId(6);

        callButton.setOnClickListener(new OpenWebLinkListener(this));
        callButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        callButtonParams.setMargins(10, 0, 10, 0);
        callButtonParams.addRule(RelativeLayout.BELOW, footerSeparator.getId());
        FCButton shareButton = new FCButton(this.context, callButtonDescriptor);
        shareButton.setText(DialogText.getEmailStringId(this.context));
        shareButton.setId(6);
        shareButton.setOnClickListener(new ShareClickListener(this));
        RelativeLayout.LayoutParams shareButtonParams = new RelativeLayout.LayoutParams((dimensions[0] - 20) / 4, RelativeLayout.LayoutParams.WRAP_CONTENT);
        shareButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        shareButtonParams.setMargins(10, 0, 10, 0);
        shareButtonParams.addRule(RelativeLayout.BELOW, footerSeparator.getId());
        // A plain Button with a transparent background (color 0) and opaque red text (-65536).
        arrowButton = new Button(this.context);
        arrowButton.setBackgroundColor(0);
        arrowButton.setText(DialogText.getThirdItemId(this.context));
        arrowButton.setTextSize(12.0f);
        arrowButton.setTextColor(-65536);
        // The "downarrow" bitmap, loaded through BitmapLoader, is drawn left of the button text.
        Drawable arrowUp = new BitmapDrawable(new BitmapLoader(this.context).loadBitmap("downarrow", this.context));
        arrowButton.setCompoundDrawablesWithIntrinsicBounds(arrowUp, null, null, null);
        RelativeLayout.LayoutParams arrowLayoutParams = new RelativeLayout.LayoutParams((dimensions[0] - 20) / 2, 49);
        arrowLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        arrowLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        arrowButton.setId(7);
        footerLayout.addView(callButton, callButtonParams);
        footerLayout.addView(shareButton, shareButtonParams);
        footerLayout.addView(footerSeparator, footerSepParams);
        footerLayout.setId(8);
        // Height 50 with a bottom margin of -50 means the footer adds no net height to the parent.
        // The params are kept in a field so getPanelParams can hand them to other code.
        footerParams = new RelativeLayout.LayoutParams(dimensions[0] - 20, 50);
        footerParams.addRule(RelativeLayout.BELOW, bodyLayout.getId());
        footerParams.setMargins(0, 0, 0, -50);
        FCRelativeLayout arrowLayout = new FCRelativeLayout(this.context, footerLayoutDescriptor);
        // The arrow row sits below the footer by id 8, which is why footerLayout.setId runs before
        // this rule is added.
        RelativeLayout.LayoutParams arrowLayoutParamsFooter = new RelativeLayout.LayoutParams(dimensions[0] - 20, 50);

        arrowLayoutParamsFooter.addRule(RelativeLayout.BELOW, footerLayout.getId());

        arrowLayout.addView(arrowButton, arrowLayoutParams);
        relativeLayout.addView(headerLayout, headerParams);
        relativeLayout.addView(separatorLayout, separatorParams);
        relativeLayout.addView(bodyLayout, bodyLayoutParams);
        relativeLayout.addView(footerLayout, footerParams);
        relativeLayout.addView(arrowLayout, arrowLayoutParamsFooter);
        setContentView(relativeLayout);
        // Without a detail part both bottom rows are hidden. For example, "Text~E12" leaves
        // errorDetail null, so only the header, separator and body show, assuming
        // ActivityHelper.isEmpty counts null as empty.
        if (ActivityHelper.isEmpty(errorDetail)) {
            footerLayout.setVisibility(View.GONE);
            arrowLayout.setVisibility(View.GONE);
        }
        arrowButton.setOnClickListener(new PanelToggleListener(this));
        Window window = getWindow();
        // A transparent window background leaves only the layout's own descriptor backgrounds
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Runs last, after every listener is attached and the visibility is decided.
        show();
    }

    boolean isEmbeddedInDialogWrapper() {
        return showHeader;
    }

    Dialog getmDialog() {
        return ownDialog;
    }

    void createAndShowSpinnerDialog(String message) {
        // Shows a ProgressDialog with an empty title and keeps it so getmDialog can return it
        // later.
        ownDialog = ProgressDialog.show(context, "", message);
    }

    BaseActivity getActivity() {
        return activity;
    }

    int[] getAppControllerInstance() {
        return dimensions;
    }

    ApiRequest getHandler() {
        return viewFactory;
    }

    /**
     * The static accessors below read or write fields of the given dialog and do not check it for
     * null.
     */
    static ActivityStateHolder getDialog(CustomDialog dialog) {
        return dialog.settings;
    }

    static String getUrlSuffix(CustomDialog dialog) {
        return dialog.errorCode;
    }

    static String getUrlParams(CustomDialog dialog) {
        return dialog.errorDetail;
    }

    static RelativeLayout.LayoutParams getPanelParams(CustomDialog dialog) {
        return dialog.footerParams;
    }

    static void startPanelAnimation(CustomDialog dialog, Animation animation) {
        dialog.animation = animation;
    }

    static Animation access$200(CustomDialog dialog) {
        return dialog.animation;
    }

    static FCRelativeLayout access$400(CustomDialog dialog) {
        return dialog.footerLayout;
    }

    /**
     * Stores the flag and returns the same value, so a caller can assign and test it in one
     * expression.
     */
    static boolean access$500(CustomDialog dialog, boolean expanded) {
        dialog.finished = expanded;
        return expanded;
    }

    static boolean access$600(CustomDialog dialog) {
        return dialog.finished;
    }

    static Button access$700(CustomDialog dialog) {
        return dialog.arrowButton;
    }

    static Context access$900(CustomDialog dialog) {
        return dialog.context;
    }

    static int[] access$1400(CustomDialog dialog) {
        return dialog.dimensions;
    }

    /**
     * Decrypts the input two chars at a time with CharTeaCipher, passing the keys in the order 3,
     * 4, 2, 1. The input length must be even, because each step also reads input[idx + 1].
     */
    private static String decodeString(char[] input) {
        char seed1 = CustomDialog.cipherKey1;
        char seed2 = CustomDialog.cipherKey2;
        char seed3 = CustomDialog.cipherKey3;
        char seed4 = CustomDialog.cipherKey4;
        char[] workBuffer = new char[input.length];
        char[] pair = new char[2];
        // The condition is true exactly while idx < input.length.
        for (int idx = 0; (idx < input.length ? 94 : 90) != 90; idx += 2) {
            pair[0] = input[idx];
            pair[1] = input[idx + 1];
            CharTeaCipher.decryptBlock(pair, seed3, seed4, seed2, seed1);
            workBuffer[idx] = pair[0];
            workBuffer[idx + 1] = pair[1];
        }
        // The first decoded char holds the length of the string
        return new String(workBuffer, 1, workBuffer[0]);
    }


}
