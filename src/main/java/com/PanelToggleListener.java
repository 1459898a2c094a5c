/*
 * Toggles a panel view between collapsed and expanded with a one-second animation on each click,
 * picking the direction from the dialog's access$600 flag.
 */
package com;

import android.view.View;
import android.view.ViewGroup;

class PanelToggleListener implements View.OnClickListener{
        final CustomDialog dialog;

        PanelToggleListener(final CustomDialog dialog){
            this.dialog = dialog;
        }

        /**
         * Returns the dialog this listener holds. The animation and listener objects built below
         * receive this listener rather than the dialog.
         */
        static CustomDialog access$000(PanelToggleListener listener) {
            return listener.dialog;
        }

        @Override
        public void onClick(View v) {
            if (CustomDialog.access$600(dialog)){
                CustomDialog.startPanelAnimation(dialog,new CollapseAnimation(this));
            } else{
                CustomDialog.access$400(dialog).setLayoutParams((ViewGroup.LayoutParams) CustomDialog.getPanelParams(dialog));
                CustomDialog.startPanelAnimation(dialog, new ExpandAnimation(this));
            }

            CustomDialog.access$200(dialog).setAnimationListener(new ToggleAnimationListener(this));
            // Fill-after keeps the panel at the animation's final state when the run ends, instead
            // of snapping back.
            CustomDialog.access$200(dialog).setFillAfter(true);
            CustomDialog.access$200(dialog).setDuration(1000L);

            CustomDialog.access$400(dialog).startAnimation(CustomDialog.access$200(dialog));
        }
    }
