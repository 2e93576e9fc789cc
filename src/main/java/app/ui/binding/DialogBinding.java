/*
 * Holds the views of several dialog-like layouts in one class, with the type field recording which
 * constructor built it. There are seven constructors, for types 0 to 6. Each one takes twelve
 * arguments and assigns every field, but the same field holds a different widget class depending
 * on the type. Most fields are declared as View or Object for this reason, so code reading a field
 * must check type before casting. getContainer and getRootLayout switch on type, but every branch
 * returns the same field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.aabhasjindal.otptextview.OtpTextView;
import app.home.SectionState;

public final class DialogBinding {
   // Tells which layout this binding was created for.
   public final int type;
   /**
    * These twelve fields change class by type: divider1, for example, is a TextView for type 4, a
    * CardView for type 3, a CheckBox for type 2, a ProgressBar for type 5, and a RelativeLayout
    * for types 0, 1 and 6.
    */
   public final View button1;
   public final LinearLayout container;
   public final View crossIc;
   public final View divider1;
   public final TextView divider2;
   public final TextView divider3;
   public final View messageText;
   public final TextView titleIcon;
   public final TextView titleText;
   public final View contentLayout;
   /**
    * A TextView for types 1, 4 and 5, an ImageView for types 3 and 6, a WebView for type 2, and a
    * SectionState for type 0.
    */
   public final Object bodyView;
   /**
    * A TextView for types 1, 4, 5 and 6, a CardView for type 3, and a nested
    * FolderFreeCoursesBinding, not a view, for types 0 and 2.
    */
   public final Object footerView;

   /**
    * Type 4: container and contentLayout are LinearLayouts and every other field is a TextView.
    */
   public DialogBinding(LinearLayout container, TextView divider2, TextView divider3, TextView titleIcon, TextView titleText, LinearLayout contentLayout, TextView divider1, TextView crossIc, TextView button1, TextView messageText, TextView bodyView, TextView footerView) {
      this.type = 4;
      this.container = container;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.titleIcon = titleIcon;
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.divider1 = divider1;
      this.crossIc = crossIc;
      this.button1 = button1;
      this.messageText = messageText;
      this.bodyView = bodyView;
      this.footerView = footerView;
   }

   /**
    * Returns container whatever the type, so the switch cases do not change the result.
    */
   public final LinearLayout getContainer() {
      switch (type) {
         case 2:
            return container;
         case 5:
            return container;
         default:
            return container;
      }
   }

   /**
    * Every branch casts divider1 to RelativeLayout. This only holds for types 0, 1 and 6; for the
    * other types the cast throws ClassCastException.
    */
   public final RelativeLayout getRootLayout() {
      switch (type) {
         case 0:
            return (RelativeLayout)divider1;
         default:
            return (RelativeLayout)divider1;
      }
   }

   /**
    * Type 3: mostly CardViews and ImageViews, with container a LinearLayout and the divider and
    * title fields TextViews.
    */
   public DialogBinding(CardView divider1, ImageView crossIc, ImageView button1, ImageView messageText, CardView contentLayout, ImageView bodyView, TextView divider2, LinearLayout container, TextView divider3, CardView footerView, TextView titleIcon, TextView titleText) {
      this.type = 3;
      this.divider1 = divider1;
      this.crossIc = crossIc;
      this.button1 = button1;
      this.messageText = messageText;
      this.contentLayout = contentLayout;
      this.bodyView = bodyView;
      this.divider2 = divider2;
      this.container = container;
      this.divider3 = divider3;
      this.footerView = footerView;
      this.titleIcon = titleIcon;
      this.titleText = titleText;
   }

   /**
    * Type 2: button1 is a Button, divider1 a CheckBox, crossIc a LinearLayout and bodyView a
    * WebView.
    */
   public DialogBinding(LinearLayout container, Button button1, CheckBox divider1, LinearLayout contentLayout, TextView divider2, LinearLayout crossIc, TextView divider3, FolderFreeCoursesBinding footerView, TextView titleIcon, TextView titleText, TextView messageText, WebView bodyView) {
      this.type = 2;
      this.container = container;
      this.button1 = button1;
      this.divider1 = divider1;
      this.contentLayout = contentLayout;
      this.divider2 = divider2;
      this.crossIc = crossIc;
      this.divider3 = divider3;
      this.footerView = footerView;
      this.titleIcon = titleIcon;
      this.titleText = titleText;
      this.messageText = messageText;
      this.bodyView = bodyView;
   }

   /**
    * Type 5: divider1 is a ProgressBar and button1 a Button; everything else is a TextView or
    * LinearLayout.
    */
   public DialogBinding(LinearLayout container, TextView divider2, ProgressBar divider1, TextView divider3, TextView titleIcon, TextView titleText, TextView crossIc, LinearLayout contentLayout, Button button1, TextView messageText, TextView bodyView, TextView footerView) {
      this.type = 5;
      this.container = container;
      this.divider2 = divider2;
      this.divider1 = divider1;
      this.divider3 = divider3;
      this.titleIcon = titleIcon;
      this.titleText = titleText;
      this.crossIc = crossIc;
      this.contentLayout = contentLayout;
      this.button1 = button1;
      this.messageText = messageText;
      this.bodyView = bodyView;
      this.footerView = footerView;
   }

   /**
    * Type 1: divider1 is a RelativeLayout, button1 a Button and crossIc an OtpTextView.
    */
   public DialogBinding(RelativeLayout divider1, LinearLayout container, Button button1, TextView divider2, TextView divider3, TextView titleIcon, OtpTextView crossIc, TextView titleText, TextView messageText, LinearLayout contentLayout, TextView bodyView, TextView footerView) {
      this.type = 1;
      this.divider1 = divider1;
      this.container = container;
      this.button1 = button1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.titleIcon = titleIcon;
      this.crossIc = crossIc;
      this.titleText = titleText;
      this.messageText = messageText;
      this.contentLayout = contentLayout;
      this.bodyView = bodyView;
      this.footerView = footerView;
   }

   /**
    * Type 6: crossIc, button1 and messageText are CardViews, and contentLayout and bodyView are
    * ImageViews.
    */
   public DialogBinding(CardView crossIc, TextView divider2, CardView button1, CardView messageText, RelativeLayout divider1, TextView divider3, ImageView contentLayout, TextView titleIcon, ImageView bodyView, LinearLayout container, TextView titleText, TextView footerView) {
      this.type = 6;
      this.crossIc = crossIc;
      this.divider2 = divider2;
      this.button1 = button1;
      this.messageText = messageText;
      this.divider1 = divider1;
      this.divider3 = divider3;
      this.contentLayout = contentLayout;
      this.titleIcon = titleIcon;
      this.bodyView = bodyView;
      this.container = container;
      this.titleText = titleText;
      this.footerView = footerView;
   }

   /**
    * Type 0: messageText is a RecyclerView, crossIc a RelativeLayout and bodyView a SectionState.
    */
   public DialogBinding(RelativeLayout divider1, TextView divider2, RelativeLayout crossIc, Button button1, RecyclerView messageText, LinearLayout container, LinearLayout contentLayout, SectionState bodyView, TextView divider3, FolderFreeCoursesBinding footerView, TextView titleIcon, TextView titleText) {
      this.type = 0;
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.crossIc = crossIc;
      this.button1 = button1;
      this.messageText = messageText;
      this.container = container;
      this.contentLayout = contentLayout;
      this.bodyView = bodyView;
      this.divider3 = divider3;
      this.footerView = footerView;
      this.titleIcon = titleIcon;
      this.titleText = titleText;
   }
}
