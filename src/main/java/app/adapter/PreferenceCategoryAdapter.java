/*
 * Shows the selectable preference categories, one card per category with a name, an optional
 * description and an image. It draws each card's background as selected or unselected. The adapter
 * and PreferenceCategoryActivity share the selection: activity.selectedIndex is the row to
 * highlight. The adapter writes that index itself only once, when it first binds the row whose id
 * equals the preselected selectedId. Taps are handled by a listener that receives this adapter,
 * the holder and the row position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.liveskill.design.ssg.R;
import app.ui.binding.CommentBoxBinding;
import app.util.AppUtils;

import java.util.List;

public final class PreferenceCategoryAdapter extends RecyclerView.Adapter {
    public List<AppCategoryDataModel> categories;
    public PreferenceCategoryActivity activity;
    /**
     * Id of the category to preselect. A null value or "-1" means there is no preselection.
     */
    public String selectedId;

    /**
     * Holds -1 until the preselected row is found, then that row's position, then -2 once that row
     * is bound again.
     */
    public int selectedPosition = -1;


    public PreferenceCategoryAdapter(List<AppCategoryDataModel> list, PreferenceCategoryActivity PreferenceCategoryActivity, String str) {
        this.categories = list;
        this.activity = PreferenceCategoryActivity;
        this.selectedId = str;

    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreferenceCategoryViewHolder preferenceCategoryViewHolder = (PreferenceCategoryViewHolder) holder;
        AppCategoryDataModel appCategoryDataModel = this.categories.get(position);
        // Rebinding the preselected row moves the state to -2 and draws it per activity.selectedIndex. From then
        // on, highlighting comes only from activity.selectedIndex, where -1 leaves every row
        // unselected.
        if (this.selectedPosition == position) {
            this.selectedPosition = -2;
            ((RelativeLayout) preferenceCategoryViewHolder.binding.commentBoxLayout).setBackground(this.activity.getResources().getDrawable(this.activity.selectedIndex == position ? R.drawable.preference_category_selected : R.drawable.preference_category_unselected));
        } else if (this.activity.selectedIndex == -1) {
            ((RelativeLayout) preferenceCategoryViewHolder.binding.commentBoxLayout).setBackground(this.activity.getResources().getDrawable(R.drawable.preference_category_unselected));
        } else if (this.activity.selectedIndex == position) {
            ((RelativeLayout) preferenceCategoryViewHolder.binding.commentBoxLayout).setBackground(this.activity.getResources().getDrawable(R.drawable.preference_category_selected));
        } else {
            ((RelativeLayout) preferenceCategoryViewHolder.binding.commentBoxLayout).setBackground(this.activity.getResources().getDrawable(R.drawable.preference_category_unselected));
        }
        String str = this.selectedId;
        // This check runs after the background chain above, so on the first bind of the
        // preselected row the selected drawable overwrites whatever was drawn. Example: selectedId
        // "7" found at position 3 sets selectedPosition and activity.selectedIndex to 3 and hands
        // the list to the activity. Any later row with id "7" is ignored because selectedPosition
        // is no longer -1.
        if (str != null && !str.equals("-1") && appCategoryDataModel.getId().equals(this.selectedId) && this.selectedPosition == -1) {
            this.selectedPosition = position;
            this.activity.categoryList = this.categories;
            this.activity.selectedIndex = position;
            ((RelativeLayout) preferenceCategoryViewHolder.binding.commentBoxLayout).setBackground(this.activity.getResources().getDrawable(R.drawable.preference_category_selected));
        }
        ((TextView) preferenceCategoryViewHolder.binding.sendButton).setText(appCategoryDataModel.getName().trim());
        // A null or empty description hides its view with GONE so it takes no space. A recycled
        // row gets VISIBLE back when its next item has a description.
        if (!AppUtils.isNullOrEmpty(appCategoryDataModel.getDescription())) {
            ((TextView) preferenceCategoryViewHolder.binding.recycler).setVisibility(View.VISIBLE);
            ((TextView) preferenceCategoryViewHolder.binding.recycler).setText(appCategoryDataModel.getDescription().trim());
        } else {
            ((TextView) preferenceCategoryViewHolder.binding.recycler).setVisibility(View.GONE);
        }
        AppUtils.loadImage(this.activity, (ImageView) preferenceCategoryViewHolder.binding.editText, appCategoryDataModel.getImage());
        ((RelativeLayout) preferenceCategoryViewHolder.binding.commentBoxLayout).setOnClickListener(new CategoryClickListener(this, preferenceCategoryViewHolder, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the root element's layout_ attributes are not turned
        // into layout params and RecyclerView supplies default ones.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_preference_category, (ViewGroup) null, false);
        int id = R.id.categoryDescription;
        TextView categoryDescription = (TextView) ViewBindings.findChildViewById(view, R.id.categoryDescription);
        if (categoryDescription != null) {
            id = R.id.categoryImage;
            ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(view, R.id.categoryImage);
            if (categoryImage != null) {
                id = R.id.categoryMain;
                RelativeLayout categoryMain = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.categoryMain);
                if (categoryMain != null) {
                    id = R.id.categoryName;
                    TextView categoryName = (TextView) ViewBindings.findChildViewById(view, R.id.categoryName);
                    if (categoryName != null) {
                        // The inflated root must be a CardView, or this cast throws
                        // ClassCastException. It is cast only after all four child lookups have
                        // succeeded.
                        CardView card = (CardView) view;
                        CommentBoxBinding binding = new CommentBoxBinding(card, categoryMain, categoryImage, categoryName, categoryDescription, 12);
                        return new PreferenceCategoryViewHolder(binding);
                    }
                }
            }
        }
        // id names the first missing view, for example R.id.categoryMain when the description and
        // image were found but the main layout was not.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final class PreferenceCategoryViewHolder extends RecyclerView.ViewHolder {
        public CommentBoxBinding binding;
        public PreferenceCategoryViewHolder(CommentBoxBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
