/*
 * Shows purchases as one list of plain TextView rows. Positions below courses.size() are bought
 * courses, and the remaining positions index into files after subtracting that count.
 * getItemViewType gives type 0 to courses, type 2 to files whose share flag is "1" and type 1 to
 * other files, and onCreateViewHolder turns these into a plain holder, a ShareHolder or a
 * DownloadHolder. onBindViewHolder sets the course name or file title and sends each tap to
 * MultiActionClickListener: case 7 for courses, 9 for shared files and 8 for the rest.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;

import java.util.List;

/**
 * The user's purchases: the bought courses (a tap opens the course, or renews its extended validity), then the
 * bought files (a tap downloads the file; shared copies in their own rows).
 */
public class MyPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Fragment fragment;
    public final Context context;
    public final List<PurchasedCourseModel> courses;
    public final List<MyPurchaseModel> files;

    public MyPurchaseAdapter(Fragment fragment, Context context, List<PurchasedCourseModel> courses, List<MyPurchaseModel> files) {
        this.fragment = fragment;
        this.context = context;
        this.courses = courses;
        this.files = files;
    }

    /** A row's view. */
    public static final class RowBinding {
        private final TextView root;

        RowBinding(TextView root) {
            this.root = root;
        }

        public TextView getRoot() {
            return root;
        }
    }

    public static final class DownloadHolder extends RecyclerView.ViewHolder {
        public final RowBinding itemBinding;

        DownloadHolder(RowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public static final class ShareHolder extends RecyclerView.ViewHolder {
        public final RowBinding itemBinding;

        ShareHolder(RowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < courses.size()) {
            return 0;
        }
        // With 3 courses, position 5 reads files[2]. Only a share flag exactly equal to "1" marks
        // a shared copy; any other value, including null, gives a download row.
        return "1".equals(files.get(position - courses.size()).getShareFlag()) ? 2 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Rows are built in code without a layout, padded by 24 pixels on each side.
        row.setPadding(24, 24, 24, 24);
        RowBinding binding = new RowBinding(row);
        return viewType == 0 ? new RecyclerView.ViewHolder(row) { } : viewType == 1 ? new DownloadHolder(binding) : new ShareHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < courses.size()) {
            PurchasedCourseModel course = courses.get(position);
            ((TextView) holder.itemView).setText(course.getCourseName());
            holder.itemView.setOnClickListener(new MultiActionClickListener(this, course, 7));
            return;
        }
        MyPurchaseModel file = files.get(position - courses.size());
        ((TextView) holder.itemView).setText(file.getTitle());
        // File taps pass the holder, and its class picks case 9 or case 8, matching the type
        // chosen in getItemViewType.
        holder.itemView.setOnClickListener(new MultiActionClickListener(holder, file, holder instanceof ShareHolder ? 9 : 8));
    }

    @Override
    public int getItemCount() {
        // Courses come first, so the count is the size of both lists together.
        return courses.size() + files.size();
    }
}
