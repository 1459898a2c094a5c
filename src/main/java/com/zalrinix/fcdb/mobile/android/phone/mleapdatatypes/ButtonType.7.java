package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.BaseActivity;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCButton;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.ActivityStateHolder;
import com.ApiRequest;
import com.ResultRenderer;
import com.ActivityHelper;
import com.XmlNodeCollector;
import com.Logger;

import java.util.ArrayList;

import org.w3c.dom.Document;

// Loads a screen from a button, launches an activity, logs off in the
// background and enables the button's view.
public class ButtonType extends MleapDataTypeAbstract {
    BaseActivity activity;
    FCButton button;
    Context context;
    String value;
    String caption;
    String behaviour;
    String actionId;
    private String buttonText;
    String flipValue;
    int[] indices;
    ApiRequest buttonListener;
    String fieldName;
    ActivityStateHolder buttonModel;
    Dialog dialog;
    static int stateCounter;
    static int currentIndex = 1;

    /**
     * Shows the activity's dialog first. The screen id is compared to the logoff id ignoring case,
     * then lowercased to find the screen file.
     */
    final void loadAndNavigate(String scrId) {
        dialog = activity.getDialog();
        dialog.show();
        // Any screen other than the logoff screen is loaded and rendered
        if (!scrId.equalsIgnoreCase("RRLGN00")) {
            String xmlFileName = (String) ActivityHelper.loadJsonResource(scrId.toLowerCase(), context);
            try {
                Document document = ActivityHelper.parseXml(xmlFileName);
                XmlNodeCollector xmlParser = new XmlNodeCollector(activity);
                ArrayList items = xmlParser.parse(document);
                RelativeLayout layout;
                // With neither flipValue nor actionId set, the parsed items replace the children
                // of the current content view.
                if (ActivityHelper.isNonBlankString((Object) flipValue)) {
                    if (ActivityHelper.isNonBlankString((Object) actionId)) {
                        layout = (RelativeLayout) activity.getContentView();
                        layout.removeAllViews();
                    } else {
                        // The parsed items are kept on buttonModel for the started activity, and
                        // the renderer gets a null layout.
                        buttonModel.pending = items;
                        try {
                            Intent intent = new Intent(context, Class.forName(ActivityHelper.getActivityScreen(actionId, context)));
                            intent.addFlags(268435456);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            // A screen that cannot be started is skipped
                        }
                        layout = null;
                    }
                } else {
                    // A set flipValue wins over actionId, and the items go into a newly inflated
                    // layout.
                    layout = (FCRelativeLayout) ActivityHelper.findViewByKey(flipValue, activity);
                }
                ResultRenderer resultRenderer = new ResultRenderer(context, indices, layout, buttonListener, activity);
                // An empty parse result renders nothing, so a cleared layout stays empty.
                if (items.size() > 0) {
                    resultRenderer.render(items);
                }
            } catch (Exception e) {
                // Any failure in loading, parsing or rendering is only logged, and no logoff
                // follows.
                Logger.log(Log.getStackTraceString(e));
            }
            return;
        }
        LogoffApp();
    }

    public void LogoffApp() {
        // Logoff runs on a new thread so the caller returns at once. Each call starts another
        // thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                performLogoff();
            }
        });
        thread.start();
    }

    @Override // com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes.MleapDataTypeAbstract
    public void enableView() {
        button.setClickable(true);
        button.setFocusable(true);
    }

}
