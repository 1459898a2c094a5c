package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.zalrinix.fcdb.mobile.android.phone.application.AddAttachment;
import com.zalrinix.fcdb.mobile.android.phone.handlers.Behaviour;
import com.zalrinix.fcdb.mobile.android.phone.layoutparams.FCRelativeLayoutParams;
import com.zalrinix.fcdb.mobile.android.phone.ui.components.FCRelativeLayout;
import com.GroupedLayoutAdapter;
import com.LayoutHolder;
import com.ActivityStateHolder;
import com.LayoutDialog;
import com.ActionListener;
import com.ResultRenderer;
import com.BackgroundRequestThread;
import com.ActivityHelper;
import com.ProgressStepHelper;
import com.ParcelableMap;
import com.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

class ButtonClickListener implements View.OnClickListener {
   private static char[] keyChars = "".toCharArray();
   private static long keyMultiplier = 6342822406390401793L;
   final ButtonType owner;

   ButtonClickListener(ButtonType owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if (ButtonType.access$100(this.owner).equalsIgnoreCase("call")) {
         ActivityHelper.dialPhone(ButtonType.access$1800(this.owner), ButtonType.access$200(this.owner));
         return;
      }
      if (ButtonType.access$100(this.owner).equalsIgnoreCase("chat")) {
         ActivityHelper.openWebView(ButtonType.access$1100(this.owner), ButtonType.access$900(this.owner).getChatData(), ButtonType.access$200(this.owner));
         return;
      }
      if (ButtonType.access$100(this.owner).equalsIgnoreCase("mail")) {
         String[] recipients = new String[1];
         recipients[0] = ButtonType.access$1800(this.owner);
         ActivityHelper.emailComponent(recipients, ButtonType.access$200(this.owner));
         return;
      }

      if (!ActivityHelper.isEmpty(ButtonType.access$100(this.owner)) && ButtonType.access$100(this.owner).equalsIgnoreCase("map")) {
         try {
            Class<?> locatorClass = Class.forName(ActivityHelper.getProperty("PARAM.NAME.BRANCHLOCATORACTIVITY", ButtonType.access$200(this.owner)));
            Intent intent = new Intent(ButtonType.access$200(this.owner), locatorClass);
            ButtonType.access$900(this.owner).startActivity(intent);
         } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
         }
      }

      if (!ButtonType.access$100(this.owner).equalsIgnoreCase("")) {
         if (!ActivityHelper.isEmpty(ButtonType.access$1100(this.owner))) {
            ButtonType.access$1000(this.owner).put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ButtonType.access$200(this.owner)), ButtonType.access$1100(this.owner));
            ButtonType.access$900(this.owner).setConfig(ButtonType.access$1000(this.owner));
         }
         if (ButtonType.access$100(this.owner).equals(decodeString(1, '\u8a16', 54).intern())) {
            ButtonType.access$900(this.owner).finish();
            return;
         }
         if (!ButtonType.access$100(this.owner).equals("")) {
            if (ButtonType.access$100(this.owner).equals(decodeString(2, '\u0000', 55).intern())) {
               // Close every dialog the activity still has open
               ArrayList dialogs = ButtonType.access$900(this.owner).getQueue();
               int size = dialogs.size();
               for (int i = 0; i < size; i++) {
                  ((LayoutDialog) dialogs.get(i)).dismiss();
               }
               dialogs.clear();
               ButtonType.access$900(this.owner).getAttributes2().clear();
            }
            if (!ButtonType.access$100(this.owner).equals("") && !ButtonType.access$100(this.owner).equals("")) {
               if (!ActivityHelper.isEmpty(ButtonType.access$100(this.owner))
                     && (ButtonType.access$100(this.owner).equalsIgnoreCase("")
                     || ButtonType.access$100(this.owner).equalsIgnoreCase(decodeString(3, '\u627e', 57).intern()))) {
                  try {
                     Intent intent = new Intent(ButtonType.access$200(this.owner), AddAttachment.class);
                     intent.putExtra(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ButtonType.access$200(this.owner)), ButtonType.access$1100(this.owner));
                     HashMap attachmentList = ButtonType.access$900(this.owner).mleapDataType.getAttachmentList();
                     intent.putExtra("parcel", new ParcelableMap(attachmentList));
                     if (ButtonType.access$100(this.owner).equalsIgnoreCase(decodeString(3, '\u627e', 57).intern())) {
                        intent.putExtra("allowOnlyOne", true);
                        String nameExtra = decodeString(16, '\u0000', 60).intern();
                        String fieldValue = (String) ButtonType.access$900(this.owner).getHeaders().get(ButtonType.textOf(this.owner));
                        intent.putExtra(nameExtra, fieldValue);
                        String valueExtra = decodeString(17, '\u14c2', 76).intern();
                        Hashtable fieldValues = ButtonType.access$900(this.owner).getHeaders();
                        StringBuilder valueKey = new StringBuilder(String.valueOf(ButtonType.textOf(this.owner)));
                        valueKey.append(decodeString(4, '\u0000', 93).intern());
                        intent.putExtra(valueExtra, (String) fieldValues.get(valueKey.toString()));
                     }
                     ButtonType.access$900(this.owner).startActivityForResult(intent, 0);
                  } catch (Exception e) {
                     Logger.error(Log.getStackTraceString(e));
                  }
                  return;
               }

               if (ButtonType.access$100(this.owner).equals("")) {
                  if (ButtonType.access$1300(this.owner).expandableLists.isEmpty()) {
                     return;
                  }
                  ExpandableListView listView = (ExpandableListView) ButtonType.access$1300(this.owner).expandableLists.get(ButtonType.access$2100(this.owner));
                  ArrayList<LayoutHolder> groups = new ArrayList<>();
                  if (ActivityHelper.isEmpty(ButtonType.listtoenableOf(this.owner))) {
                     return;
                  }
                  String[] groupNames;
                  if (ButtonType.listtoenableOf(this.owner).contains("#")) {
                     groupNames = ButtonType.listtoenableOf(this.owner).split("#");
                  } else {
                     groupNames = new String[]{ButtonType.listtoenableOf(this.owner)};
                  }
                  for (int i = 0; i < groupNames.length; i++) {
                     if (ButtonType.access$1300(this.owner).groupLayouts.containsKey(groupNames[i])) {
                        LayoutHolder holder = new LayoutHolder();
                        RelativeLayout layout = (RelativeLayout) ButtonType.access$1300(this.owner).groupLayouts.get(groupNames[i]);
                        holder.setLayout(layout);
                        ArrayList children = (ArrayList) ButtonType.access$1300(this.owner).groupChildren.get(groupNames[i]);
                        holder.setChildren(children);
                        groups.add(holder);
                     }
                  }
                  GroupedLayoutAdapter adapter = new GroupedLayoutAdapter(listView, groups, ButtonType.access$200(this.owner));
                  listView.setAdapter(adapter);
                  adapter.notifyDataSetChanged();
                  return;
               }

               if (!ActivityHelper.isEmpty(ButtonType.access$000(this.owner)) && !ActivityHelper.isEmpty(ButtonType.access$1800(this.owner))) {
                  if (ButtonType.access$1800(this.owner).contains("--")) {
                     // Several name=value pairs separated by "--"
                     String[] pairs = ButtonType.access$1800(this.owner).split("--");
                     for (int i = 0; i < pairs.length; i++) {
                        String[] pair = pairs[i].split("=", -1);
                        ButtonType.access$1000(this.owner).put(pair[0], pair[1]);
                     }
                  } else {
                     ButtonType.access$1000(this.owner).put(ButtonType.access$000(this.owner), ButtonType.access$1800(this.owner));
                  }
               }

               if (!ActivityHelper.isEmpty(ButtonType.access$800(this.owner))) {
                  try {
                     new Behaviour(ButtonType.access$200(this.owner), ButtonType.access$400(this.owner), ButtonType.access$600(this.owner), ButtonType.layoutOf(this.owner))
                           .loadBehaviour(ButtonType.access$800(this.owner), ButtonType.access$900(this.owner));
                  } catch (Exception e) {
                     Logger.error(Log.getStackTraceString(e));
                  }
               }
               try {
                  new ProgressStepHelper(ButtonType.access$900(this.owner), ButtonType.access$200(this.owner))
                        .updateStepView(ButtonType.indexOf(this.owner), ButtonType.access$000(this.owner));
               } catch (Exception e) {
                  Logger.debug(decodeString(9, '\u9608', 97).intern(), Log.getStackTraceString(e));
               }

               if (!ButtonType.access$100(this.owner).equalsIgnoreCase(decodeString(6, '\u5d1f', 106).intern())) {
                  if (!ActivityHelper.isEmpty(ButtonType.access$1100(this.owner)) && !ActivityHelper.isEmpty(ButtonType.access$500(this.owner))) {
                     ActivityStateHolder.getInstance().targetLayoutId = ButtonType.access$500(this.owner);
                     FCRelativeLayout layout = (FCRelativeLayout) ActivityHelper.findViewByKey(ButtonType.access$500(this.owner), ButtonType.access$900(this.owner));
                     if (layout != null) {
                        ResultRenderer renderer = new ResultRenderer(ButtonType.access$200(this.owner), ButtonType.access$400(this.owner), layout, ButtonType.access$600(this.owner), ButtonType.access$900(this.owner), false, true);
                        ActionListener listener = new ActionListener(ButtonType.access$200(this.owner), ButtonType.access$900(this.owner), renderer, null);
                        new BackgroundRequestThread(ButtonType.access$200(this.owner), renderer, ButtonType.access$900(this.owner), null, listener).start();
                        this.owner.progressDialog = ButtonType.access$900(this.owner).getDialog();
                        this.owner.progressDialog.show();
                     }
                  }
                  if (!ActivityHelper.isEmpty(ButtonType.access$1100(this.owner)) && !ActivityHelper.isEmpty(ButtonType.access$1200(this.owner))) {
                     this.owner.progressDialog = ButtonType.access$900(this.owner).getDialog();
                     this.owner.progressDialog.show();
                     Logger.debug("Debug", decodeString(41, '\u0000', 112).intern());
                     if (!ActivityHelper.isEmpty(ButtonType.access$100(this.owner)) && ButtonType.access$100(this.owner).equalsIgnoreCase("")) {
                        ActionListener listener = new ActionListener(ButtonType.access$200(this.owner), ButtonType.access$900(this.owner), null, ButtonType.access$1200(this.owner), true);
                        new BackgroundRequestThread(ButtonType.access$200(this.owner), null, ButtonType.access$900(this.owner), ButtonType.access$1200(this.owner), listener).start();
                     } else {
                        ActionListener listener = new ActionListener(ButtonType.access$200(this.owner), ButtonType.access$900(this.owner), null, ButtonType.access$1200(this.owner));
                        new BackgroundRequestThread(ButtonType.access$200(this.owner), null, ButtonType.access$900(this.owner), ButtonType.access$1200(this.owner), listener).start();
                     }
                  }
                  if (ActivityHelper.isEmpty(ButtonType.access$500(this.owner)) && ActivityHelper.isEmpty(ButtonType.access$1200(this.owner))
                        && !ActivityHelper.isEmpty(ButtonType.access$1100(this.owner))) {
                     Logger.debug("Debug", decodeString(54, '\u0000', 0).intern() + ButtonType.access$1000(this.owner));
                     this.owner.progressDialog = ButtonType.access$900(this.owner).getDialog();
                     this.owner.progressDialog.show();
                     RelativeLayout layout = (RelativeLayout) ButtonType.access$900(this.owner).getContentView();
                     ResultRenderer renderer = new ResultRenderer(ButtonType.access$200(this.owner), ButtonType.access$400(this.owner), layout, ButtonType.access$600(this.owner), ButtonType.access$900(this.owner), true, true);
                     ActionListener listener = new ActionListener(ButtonType.access$200(this.owner), ButtonType.access$900(this.owner), renderer, null);
                     new BackgroundRequestThread(ButtonType.access$200(this.owner), renderer, ButtonType.access$900(this.owner), null, listener).start();
                  }
                  return;
               }

               // Toggle the drop-down below the button and flip its arrow image
               if (!ButtonType.enabledFlagOf(this.owner)) {
                  int width = ButtonType.access$1700(this.owner).getWidth();
                  int height = ButtonType.access$1700(this.owner).getHeight();
                  Matrix matrix = new Matrix();
                  matrix.postRotate(180.0F);
                  ButtonType.access$1600(this.owner, Bitmap.createBitmap(ButtonType.access$1700(this.owner), 0, 0, width, height, matrix, true));
                  ButtonType.access$300(this.owner).setImageBitmap(ButtonType.access$1700(this.owner));
                  ButtonType.setEnabledFlag(this.owner, true);
                  this.owner.dropdownLayout.setVisibility(View.GONE);
                  this.owner.dropdownLayout.removeAllViews();
                  ViewGroup.LayoutParams layoutParams = ButtonType.layoutOf(this.owner).getLayoutParams();
                  layoutParams.height = ButtonType.layoutOf(this.owner).getHeight() - 100;
               } else {
                  ButtonType.setEnabledFlag(this.owner, false);
                  int width = ButtonType.access$1700(this.owner).getWidth();
                  int height = ButtonType.access$1700(this.owner).getHeight();
                  Matrix matrix = new Matrix();
                  matrix.postRotate(180.0F);
                  ButtonType.access$1600(this.owner, Bitmap.createBitmap(ButtonType.access$1700(this.owner), 0, 0, width, height, matrix, true));
                  ButtonType.access$300(this.owner).setImageBitmap(ButtonType.access$1700(this.owner));
                  if (this.owner.dropdownLayout == null) {
                     this.owner.dropdownLayout = new RelativeLayout(ButtonType.access$200(this.owner));
                     FCRelativeLayoutParams params = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
                     params.topMargin = ButtonType.layoutOf(this.owner).getHeight();
                     params.leftMargin = ButtonType.layoutOf(this.owner).getLeft() + 10;
                     this.owner.dropdownLayout.setLayoutParams(params);
                  } else {
                     ButtonType.layoutOf(this.owner).removeView(this.owner.dropdownLayout);
                     this.owner.dropdownLayout.setVisibility(View.VISIBLE);
                     ViewGroup.LayoutParams layoutParams = ButtonType.layoutOf(this.owner).getLayoutParams();
                     layoutParams.height = ButtonType.layoutOf(this.owner).getHeight() + 100;
                  }
                  this.owner.progressDialog = ButtonType.access$900(this.owner).getDialog();
                  this.owner.progressDialog.show();
                  ResultRenderer renderer = new ResultRenderer(ButtonType.access$200(this.owner), ButtonType.access$400(this.owner), this.owner.dropdownLayout, ButtonType.access$600(this.owner), ButtonType.access$900(this.owner));
                  ActionListener listener = new ActionListener(ButtonType.access$200(this.owner), ButtonType.access$900(this.owner), renderer, null);
                  new BackgroundRequestThread(ButtonType.access$200(this.owner), renderer, ButtonType.access$900(this.owner), null, listener).start();
                  ButtonType.layoutOf(this.owner).addView(this.owner.dropdownLayout);
               }
               this.owner.progressDialog = null;
               return;
            }
            String fileName = ActivityHelper.getProperty("PARAM.VALUE.DOWNLOADPDFFILENAME", ButtonType.access$200(this.owner));
            ActivityHelper.startDownload(ButtonType.access$200(this.owner), ButtonType.access$900(this.owner), fileName, false, null);
            return;
         }
         if (!ActivityHelper.isEmpty(ButtonType.access$1100(this.owner))) {
            ButtonType.access$2300(this.owner, ButtonType.access$1100(this.owner).toLowerCase());
         }
         return;
      }

      this.owner.setRequestId(ActivityHelper.getProperty("PARAM.VALUE.CAPTCHAREQUESTID", ButtonType.access$200(this.owner)));
      if (ActivityHelper.isEmpty(ButtonType.access$1100(this.owner))) {
         return;
      }
      ButtonType.access$1000(this.owner).put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ButtonType.access$200(this.owner)), ButtonType.access$1100(this.owner));
      ButtonType.access$900(this.owner).setConfig(ButtonType.access$1000(this.owner));
      Logger.debug("Debug", decodeString(54, '\u0000', 0).intern() + ButtonType.access$1000(this.owner));
      this.owner.progressDialog = ButtonType.access$900(this.owner).getDialog();
      this.owner.progressDialog.show();
      RelativeLayout layout = new RelativeLayout(ButtonType.access$200(this.owner));
      ResultRenderer renderer = new ResultRenderer(ButtonType.access$200(this.owner), ButtonType.access$400(this.owner), layout, ButtonType.access$600(this.owner), ButtonType.access$900(this.owner), false);
      ActionListener listener = new ActionListener(ButtonType.access$200(this.owner), ButtonType.access$900(this.owner), renderer, null);
      new BackgroundRequestThread(ButtonType.access$200(this.owner), renderer, ButtonType.access$900(this.owner), null, listener).start();
   }

   private static String decodeString(int length, char key, int offset) {
      char[] chars = new char[length];
      // the table is empty: yield "" rather than read past its end
      if (offset + length > keyChars.length) {
         return "";
      }
      for (int i = 0; i < length; i++) {
         chars[i] = (char) (keyChars[offset + i] ^ i * keyMultiplier ^ key);
      }
      return new String(chars);
   }
}
