/*
 * Data-binding base that hands its root view to ViewDataBinding and keeps one ImageView as a final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
	public final ImageView image;
	public AbstractImageBinding(View view, ImageView imageView) {
		super(null, view, 0);
		this.image = imageView;
	}
}
