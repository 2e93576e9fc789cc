/*
 * Fills a course card's name and five feature text views from a PurchasedCourseModel through the
 * data-binding library. The constructor maps the views, marks the binding dirty and requests a
 * rebind. setCourse stores the model, sets dirty bit 1 and requests another rebind.
 * executeBindings takes and clears the dirty flags under the lock, then writes all six texts
 * whenever bit 1 or bit 2 is set. mDirtyFlags is shared between these methods and is only touched
 * inside synchronized blocks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.liveskill.design.ssg.BR;
import com.liveskill.design.ssg.R;

public final class CourseItemBinding extends CourseItemBindingBase {
   /**
    * Maps view IDs to slots 7 through 15 of the array built by mapBindings. Slots 0 to 6 are not
    * listed here; the private constructor reads them as the card and the six text views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means the course changed and bit 2 forces a full first bind; both are tested with mask
    * 3. The initial -1 is replaced with 2 in the constructor.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.iv_course_banner, 7);
      sViewsWithIds.put(R.id.iv_course_logo, 8);
      sViewsWithIds.put(R.id.feature_layout, 9);
      sViewsWithIds.put(R.id.expires_on, 10);
      sViewsWithIds.put(R.id.btn_view_invoice, 11);
      sViewsWithIds.put(R.id.btn_view_course, 12);
      sViewsWithIds.put(R.id.btn_view_certificate, 13);
      sViewsWithIds.put(R.id.course_installment, 14);
      sViewsWithIds.put(R.id.download_btn, 15);
   }

   public CourseItemBinding(View root) {
      // The array size of 16 covers the highest mapped slot, 15.
      this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
   }

   private CourseItemBinding(View root, Object[] views) {
      super(root, (MaterialButton)views[13], (MaterialButton)views[12], (MaterialButton)views[11], (MaterialButton)views[14], (MaterialButton)views[15], (MaterialTextView)views[10], (ImageView)views[7], (ImageView)views[8], (MaterialCardView)views[0], (MaterialTextView)views[1], (MaterialTextView)views[2], (MaterialTextView)views[3], (MaterialTextView)views[4], (MaterialTextView)views[5], (MaterialTextView)views[6]);
      this.courseCard.setTag(null);
      this.courseName.setTag(null);
      this.featureOne.setTag(null);
      this.featureTwo.setTag(null);
      this.featureThree.setTag(null);
      this.featureFour.setTag(null);
      this.featureFive.setTag(null);
      // Storing this binding as the root's dataBinding tag lets it be found again from the root
      // view.
      root.setTag(R.id.dataBinding, this);
      // The flags are written under the same lock that executeBindings, hasPendingBindings and
      // setCourse use.
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and clearing in one locked step means a setCourse call made during binding sets a
      // fresh bit and causes another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      PurchasedCourseModel course = this.mCourse;
      // After the constructor the flags are 2, so 2 & 3 = 2 and the texts are written. After
      // setCourse, flags |= 1 gives 1, and 1 & 3 = 1.
      long courseDirty = dirtyFlags & 3L;
      String name = null;
      String courseFeature4;
      String courseFeature3;
      String courseFeature5;
      String courseFeature1;
      String courseFeature2;
      // With dirty flags but a null course, every text stays null, so all six views are set to
      // null text.
      if (courseDirty != 0L && course != null) {
         courseFeature1 = course.getCourseFeature1();
         courseFeature2 = course.getCourseFeature2();
         name = course.getCourseName();
         courseFeature4 = course.getCourseFeature4();
         courseFeature3 = course.getCourseFeature3();
         courseFeature5 = course.getCourseFeature5();
      } else {
         courseFeature1 = null;
         courseFeature2 = null;
         courseFeature5 = null;
         courseFeature4 = null;
         courseFeature3 = null;
      }
      if (courseDirty != 0L) {
         TextViewBindingAdapter.setText(this.courseName, name);
         TextViewBindingAdapter.setText(this.featureOne, courseFeature1);
         TextViewBindingAdapter.setText(this.featureTwo, courseFeature2);
         TextViewBindingAdapter.setText(this.featureThree, courseFeature3);
         TextViewBindingAdapter.setText(this.featureFour, courseFeature4);
         TextViewBindingAdapter.setText(this.featureFive, courseFeature5);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void setCourse(PurchasedCourseModel course) {
      // Only the flag update is locked; the model reference is assigned before taking the lock.
      this.mCourse = course;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(BR.course);
      this.requestRebind();
   }
}
