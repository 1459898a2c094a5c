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
   final ImageButtonType owner;

   ButtonClickListener(ImageButtonType owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      if (ImageButtonType.access$100(this.owner).equalsIgnoreCase("call")) {
         ActivityHelper.dialPhone(ImageButtonType.access$1800(this.owner), ImageButtonType.access$200(this.owner));
         return;
      }
      if (ImageButtonType.access$100(this.owner).equalsIgnoreCase("chat")) {
         ActivityHelper.openWebView(ImageButtonType.access$1100(this.owner), ImageButtonType.access$900(this.owner).getChatData(), ImageButtonType.access$200(this.owner));
         return;
      }
      if (ImageButtonType.access$100(this.owner).equalsIgnoreCase("mail")) {
         String[] recipients = new String[1];
         recipients[0] = ImageButtonType.access$1800(this.owner);
         ActivityHelper.emailComponent(recipients, ImageButtonType.access$200(this.owner));
         return;
      }

      if (!ActivityHelper.isNonBlankString(ImageButtonType.access$100(this.owner)) && ImageButtonType.access$100(this.owner).equalsIgnoreCase("map")) {
         try {
            Class<?> locatorClass = Class.forName(ActivityHelper.getProperty("PARAM.NAME.BRANCHLOCATORACTIVITY", ImageButtonType.access$200(this.owner)));
            Intent intent = new Intent(ImageButtonType.access$200(this.owner), locatorClass);
            ImageButtonType.access$900(this.owner).startActivity(intent);
         } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
         }
      }

      if (!ImageButtonType.access$100(this.owner).equalsIgnoreCase("")) {
         if (!ActivityHelper.isNonBlankString(ImageButtonType.access$1100(this.owner))) {
            ImageButtonType.access$1000(this.owner).put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ImageButtonType.access$200(this.owner)), ImageButtonType.access$1100(this.owner));
            ImageButtonType.access$900(this.owner).setExtras(ImageButtonType.access$1000(this.owner));
         }
         if (ImageButtonType.access$100(this.owner).equals(decodeString(1, '\u8a16', 54).intern())) {
            ImageButtonType.access$900(this.owner).finish();
            return;
         }
         if (!ImageButtonType.access$100(this.owner).equals("")) {
            if (ImageButtonType.access$100(this.owner).equals(decodeString(2, '\u0000', 55).intern())) {
               // Close every dialog the activity still has open
               ArrayList dialogs = ImageButtonType.access$900(this.owner).getQueue();
               int size = dialogs.size();
               for (int i = 0; i < size; i++) {
                  ((LayoutDialog) dialogs.get(i)).dismiss();
               }
               dialogs.clear();
               ImageButtonType.access$900(this.owner).getAttributes2().clear();
            }
            if (!ImageButtonType.access$100(this.owner).equals("") && !ImageButtonType.access$100(this.owner).equals("")) {
               if (!ActivityHelper.isNonBlankString(ImageButtonType.access$100(this.owner))
                     && (ImageButtonType.access$100(this.owner).equalsIgnoreCase("")
                     || ImageButtonType.access$100(this.owner).equalsIgnoreCase(decodeString(3, '\u627e', 57).intern()))) {
                  try {
                     Intent intent = new Intent(ImageButtonType.access$200(this.owner), AddAttachment.class);
                     intent.putExtra(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ImageButtonType.access$200(this.owner)), ImageButtonType.access$1100(this.owner));
                     HashMap attachmentList = ImageButtonType.access$900(this.owner).attachmentStore.getAttachmentList();
                     intent.putExtra("parcel", new ParcelableMap(attachmentList));
                     if (ImageButtonType.access$100(this.owner).equalsIgnoreCase(decodeString(3, '\u627e', 57).intern())) {
                        intent.putExtra("allowOnlyOne", true);
                        String nameExtra = decodeString(16, '\u0000', 60).intern();
                        String fieldValue = (String) ImageButtonType.access$900(this.owner).getFieldValues().get(ImageButtonType.access$2200(this.owner));
                        intent.putExtra(nameExtra, fieldValue);
                        String valueExtra = decodeString(17, '\u14c2', 76).intern();
                        Hashtable fieldValues = ImageButtonType.access$900(this.owner).getFieldValues();
                        StringBuilder valueKey = new StringBuilder(String.valueOf(ImageButtonType.access$2200(this.owner)));
                        valueKey.append(decodeString(4, '\u0000', 93).intern());
                        intent.putExtra(valueExtra, (String) fieldValues.get(valueKey.toString()));
                     }
                     ImageButtonType.access$900(this.owner).startActivityForResult(intent, 0);
                  } catch (Exception e) {
                     Logger.error(Log.getStackTraceString(e));
                  }
                  return;
               }

               if (ImageButtonType.access$100(this.owner).equals("")) {
                  if (ImageButtonType.access$1300(this.owner).expandableLists.isEmpty()) {
                     return;
                  }
                  ExpandableListView listView = (ExpandableListView) ImageButtonType.access$1300(this.owner).expandableLists.get(ImageButtonType.access$2100(this.owner));
                  ArrayList<LayoutHolder> groups = new ArrayList<>();
                  if (ActivityHelper.isNonBlankString(ImageButtonType.access$2000(this.owner))) {
                     return;
                  }
                  String[] groupNames;
                  if (ImageButtonType.access$2000(this.owner).contains("#")) {
                     groupNames = ImageButtonType.access$2000(this.owner).split("#");
                  } else {
                     groupNames = new String[]{ImageButtonType.access$2000(this.owner)};
                  }
                  for (int i = 0; i < groupNames.length; i++) {
                     if (ImageButtonType.access$1300(this.owner).groupLayouts.containsKey(groupNames[i])) {
                        LayoutHolder holder = new LayoutHolder();
                        RelativeLayout layout = (RelativeLayout) ImageButtonType.access$1300(this.owner).groupLayouts.get(groupNames[i]);
                        holder.setLayout(layout);
                        ArrayList children = (ArrayList) ImageButtonType.access$1300(this.owner).pageMap.get(groupNames[i]);
                        holder.setChildren(children);
                        groups.add(holder);
                     }
                  }
                  GroupedLayoutAdapter adapter = new GroupedLayoutAdapter(listView, groups, ImageButtonType.access$200(this.owner));
                  listView.setAdapter(adapter);
                  adapter.notifyDataSetChanged();
                  return;
               }

               if (!ActivityHelper.isNonBlankString(ImageButtonType.access$000(this.owner)) && !ActivityHelper.isNonBlankString(ImageButtonType.access$1800(this.owner))) {
                  if (ImageButtonType.access$1800(this.owner).contains("--")) {
                     // Several name=value pairs separated by "--"
                     String[] pairs = ImageButtonType.access$1800(this.owner).split("--");
                     for (int i = 0; i < pairs.length; i++) {
                        String[] pair = pairs[i].split("=");
                        ImageButtonType.access$1000(this.owner).put(pair[0], pair[1]);
                     }
                  } else {
                     ImageButtonType.access$1000(this.owner).put(ImageButtonType.access$000(this.owner), ImageButtonType.access$1800(this.owner));
                  }
               }

               if (!ActivityHelper.isNonBlankString(ImageButtonType.access$800(this.owner))) {
                  try {
                     new Behaviour(ImageButtonType.access$200(this.owner), ImageButtonType.access$400(this.owner), ImageButtonType.access$600(this.owner), ImageButtonType.access$700(this.owner))
                           .loadBehaviour(ImageButtonType.access$800(this.owner), ImageButtonType.access$900(this.owner));
                  } catch (Exception e) {
                     Logger.error(Log.getStackTraceString(e));
                  }
               }
               try {
                  new ProgressStepHelper(ImageButtonType.access$900(this.owner), ImageButtonType.access$200(this.owner))
                        .process(ImageButtonType.access$1900(this.owner), ImageButtonType.access$000(this.owner));
               } catch (Exception e) {
                  Logger.debug(decodeString(9, '\u9608', 97).intern(), Log.getStackTraceString(e));
               }

               if (!ImageButtonType.access$100(this.owner).equalsIgnoreCase(decodeString(6, '\u5d1f', 106).intern())) {
                  if (!ActivityHelper.isNonBlankString(ImageButtonType.access$1100(this.owner)) && !ActivityHelper.isNonBlankString(ImageButtonType.access$500(this.owner))) {
                     ActivityStateHolder.getInstance().targetLayoutId = ImageButtonType.access$500(this.owner);
                     FCRelativeLayout layout = (FCRelativeLayout) ActivityHelper.findViewByKey(ImageButtonType.access$500(this.owner), ImageButtonType.access$900(this.owner));
                     if (layout != null) {
                        ResultRenderer renderer = new ResultRenderer(ImageButtonType.access$200(this.owner), ImageButtonType.access$400(this.owner), layout, ImageButtonType.access$600(this.owner), ImageButtonType.access$900(this.owner), false, true);
                        ActionListener listener = new ActionListener(ImageButtonType.access$200(this.owner), ImageButtonType.access$900(this.owner), renderer, null);
                        new BackgroundRequestThread(ImageButtonType.access$200(this.owner), renderer, ImageButtonType.access$900(this.owner), null, listener).start();
                        this.owner.progressDialog = ImageButtonType.access$900(this.owner).createProgressDialog();
                        this.owner.progressDialog.show();
                     }
                  }
                  if (!ActivityHelper.isNonBlankString(ImageButtonType.access$1100(this.owner)) && !ActivityHelper.isNonBlankString(ImageButtonType.access$1200(this.owner))) {
                     this.owner.progressDialog = ImageButtonType.access$900(this.owner).createProgressDialog();
                     this.owner.progressDialog.show();
                     Logger.debug("Debug", decodeString(41, '\u0000', 112).intern());
                     if (!ActivityHelper.isNonBlankString(ImageButtonType.access$100(this.owner)) && ImageButtonType.access$100(this.owner).equalsIgnoreCase("")) {
                        ActionListener listener = new ActionListener(ImageButtonType.access$200(this.owner), ImageButtonType.access$900(this.owner), null, ImageButtonType.access$1200(this.owner), true);
                        new BackgroundRequestThread(ImageButtonType.access$200(this.owner), null, ImageButtonType.access$900(this.owner), ImageButtonType.access$1200(this.owner), listener).start();
                     } else {
                        ActionListener listener = new ActionListener(ImageButtonType.access$200(this.owner), ImageButtonType.access$900(this.owner), null, ImageButtonType.access$1200(this.owner));
                        new BackgroundRequestThread(ImageButtonType.access$200(this.owner), null, ImageButtonType.access$900(this.owner), ImageButtonType.access$1200(this.owner), listener).start();
                     }
                  }
                  if (ActivityHelper.isNonBlankString(ImageButtonType.access$500(this.owner)) && ActivityHelper.isNonBlankString(ImageButtonType.access$1200(this.owner))
                        && !ActivityHelper.isNonBlankString(ImageButtonType.access$1100(this.owner))) {
                     Logger.debug("Debug", decodeString(54, '\u0000', 0).intern() + ImageButtonType.access$1000(this.owner));
                     this.owner.progressDialog = ImageButtonType.access$900(this.owner).createProgressDialog();
                     this.owner.progressDialog.show();
                     RelativeLayout layout = (RelativeLayout) ImageButtonType.access$900(this.owner).getContentLayout();
                     ResultRenderer renderer = new ResultRenderer(ImageButtonType.access$200(this.owner), ImageButtonType.access$400(this.owner), layout, ImageButtonType.access$600(this.owner), ImageButtonType.access$900(this.owner), true, true);
                     ActionListener listener = new ActionListener(ImageButtonType.access$200(this.owner), ImageButtonType.access$900(this.owner), renderer, null);
                     new BackgroundRequestThread(ImageButtonType.access$200(this.owner), renderer, ImageButtonType.access$900(this.owner), null, listener).start();
                  }
                  return;
               }

               // Toggle the drop-down below the button and flip its arrow image
               if (!ImageButtonType.access$1500(this.owner)) {
                  int width = ImageButtonType.access$1700(this.owner).getWidth();
                  int height = ImageButtonType.access$1700(this.owner).getHeight();
                  Matrix matrix = new Matrix();
                  matrix.postRotate(180.0F);
                  ImageButtonType.access$1600(this.owner, Bitmap.createBitmap(ImageButtonType.access$1700(this.owner), 0, 0, width, height, matrix, true));
                  ImageButtonType.access$300(this.owner).setImageBitmap(ImageButtonType.access$1700(this.owner));
                  ImageButtonType.access$1400(this.owner, true);
                  this.owner.dropdownLayout.setVisibility(View.GONE);
                  this.owner.dropdownLayout.removeAllViews();
                  ViewGroup.LayoutParams layoutParams = ImageButtonType.access$700(this.owner).getLayoutParams();
                  layoutParams.height = ImageButtonType.access$700(this.owner).getHeight() - 100;
               } else {
                  ImageButtonType.access$1400(this.owner, false);
                  int width = ImageButtonType.access$1700(this.owner).getWidth();
                  int height = ImageButtonType.access$1700(this.owner).getHeight();
                  Matrix matrix = new Matrix();
                  matrix.postRotate(180.0F);
                  ImageButtonType.access$1600(this.owner, Bitmap.createBitmap(ImageButtonType.access$1700(this.owner), 0, 0, width, height, matrix, true));
                  ImageButtonType.access$300(this.owner).setImageBitmap(ImageButtonType.access$1700(this.owner));
                  if (this.owner.dropdownLayout == null) {
                     this.owner.dropdownLayout = new RelativeLayout(ImageButtonType.access$200(this.owner));
                     FCRelativeLayoutParams params = new FCRelativeLayoutParams(FCRelativeLayoutParams.fillSize, FCRelativeLayoutParams.fillSize);
                     params.topMargin = ImageButtonType.access$700(this.owner).getHeight();
                     params.leftMargin = ImageButtonType.access$700(this.owner).getLeft() + 10;
                     this.owner.dropdownLayout.setLayoutParams(params);
                  } else {
                     ImageButtonType.access$700(this.owner).removeView(this.owner.dropdownLayout);
                     this.owner.dropdownLayout.setVisibility(View.VISIBLE);
                     ViewGroup.LayoutParams layoutParams = ImageButtonType.access$700(this.owner).getLayoutParams();
                     layoutParams.height = ImageButtonType.access$700(this.owner).getHeight() + 100;
                  }
                  this.owner.progressDialog = ImageButtonType.access$900(this.owner).createProgressDialog();
                  this.owner.progressDialog.show();
                  ResultRenderer renderer = new ResultRenderer(ImageButtonType.access$200(this.owner), ImageButtonType.access$400(this.owner), this.owner.dropdownLayout, ImageButtonType.access$600(this.owner), ImageButtonType.access$900(this.owner));
                  ActionListener listener = new ActionListener(ImageButtonType.access$200(this.owner), ImageButtonType.access$900(this.owner), renderer, null);
                  new BackgroundRequestThread(ImageButtonType.access$200(this.owner), renderer, ImageButtonType.access$900(this.owner), null, listener).start();
                  ImageButtonType.access$700(this.owner).addView(this.owner.dropdownLayout);
               }
               this.owner.progressDialog = null;
               return;
            }
            String fileName = ActivityHelper.getProperty("PARAM.VALUE.DOWNLOADPDFFILENAME", ImageButtonType.access$200(this.owner));
            ActivityHelper.startDownload(ImageButtonType.access$200(this.owner), ImageButtonType.access$900(this.owner), fileName, false, null);
            return;
         }
         if (!ActivityHelper.isNonBlankString(ImageButtonType.access$1100(this.owner))) {
            ImageButtonType.access$2300(this.owner, ImageButtonType.access$1100(this.owner).toLowerCase());
         }
         return;
      }

      this.owner.setRequestId(ActivityHelper.getProperty("PARAM.VALUE.CAPTCHAREQUESTID", ImageButtonType.access$200(this.owner)));
      if (ActivityHelper.isNonBlankString(ImageButtonType.access$1100(this.owner))) {
         return;
      }
      ImageButtonType.access$1000(this.owner).put(ActivityHelper.getProperty("PARAM.NAME.REQUESTID", ImageButtonType.access$200(this.owner)), ImageButtonType.access$1100(this.owner));
      ImageButtonType.access$900(this.owner).setExtras(ImageButtonType.access$1000(this.owner));
      Logger.debug("Debug", decodeString(54, '\u0000', 0).intern() + ImageButtonType.access$1000(this.owner));
      this.owner.progressDialog = ImageButtonType.access$900(this.owner).createProgressDialog();
      this.owner.progressDialog.show();
      RelativeLayout layout = new RelativeLayout(ImageButtonType.access$200(this.owner));
      ResultRenderer renderer = new ResultRenderer(ImageButtonType.access$200(this.owner), ImageButtonType.access$400(this.owner), layout, ImageButtonType.access$600(this.owner), ImageButtonType.access$900(this.owner), false);
      ActionListener listener = new ActionListener(ImageButtonType.access$200(this.owner), ImageButtonType.access$900(this.owner), renderer, null);
      new BackgroundRequestThread(ImageButtonType.access$200(this.owner), renderer, ImageButtonType.access$900(this.owner), null, listener).start();
   }

   private static String decodeString(int length, char key, int offset) {
      char[] chars = new char[length];
      for (int i = 0; i < length; i++) {
         chars[i] = (char) (keyChars[offset + i] ^ i * keyMultiplier ^ key);
      }
      return new String(chars);
   }
}
