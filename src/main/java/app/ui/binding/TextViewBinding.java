/*
 * Wraps a single TextView reference, which the constructor simply stores.
 */
package app.ui.binding;

import android.widget.TextView;

public final class TextViewBinding {
   public final TextView textView;

   public TextViewBinding(TextView textView) {
      this.textView = textView;
   }
}
