package com;

import android.view.View;
import android.view.ViewGroup;

class PanelToggleListener implements View.OnClickListener{
        final CustomDialog dialog;

        PanelToggleListener(final CustomDialog dialog){
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (CustomDialog.isExpanded(dialog)){
                CustomDialog.startPanelAnimation(dialog,new CollapseAnimation(this));
            } else{
                CustomDialog.getFooterLayout(dialog).setLayoutParams((ViewGroup.LayoutParams) CustomDialog.getPanelParams(dialog));
                CustomDialog.startPanelAnimation(dialog, new ExpandAnimation(this));
            }

            CustomDialog.getAnimation(dialog).setAnimationListener(new ToggleAnimationListener(this));
            CustomDialog.getAnimation(dialog).setFillAfter(true);
            CustomDialog.getAnimation(dialog).setDuration(1000L);

            CustomDialog.getFooterLayout(dialog).startAnimation(CustomDialog.getAnimation(dialog));
        }
    }
