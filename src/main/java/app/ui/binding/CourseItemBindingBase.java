/*
 * Abstract data-binding base for a purchased course's card: it holds the card's buttons, texts and
 * images as final fields and the bound PurchasedCourseModel in mCourse, while the subclass
 * implements setCourse.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tornevo.core.model.PurchasedCourseModel;

/** The views and the course variable of a bought course's card (CourseItemBinding is its binding). */
public abstract class CourseItemBindingBase extends ViewDataBinding {
    public final MaterialButton btnViewCertificate;
    public final MaterialButton btnViewCourse;
    public final MaterialButton btnViewInvoice;
    /**
     * courseInstallment is a button here, unlike the text view of the same role in
     * CourseCardBinding.
     */
    public final MaterialButton courseInstallment;
    public final MaterialButton downloadBtn;
    public final MaterialTextView expiresOn;
    public final ImageView ivCourseBanner;
    public final ImageView ivCourseLogo;
    public final MaterialCardView courseCard;
    public final MaterialTextView courseName;
    public final MaterialTextView featureOne;
    public final MaterialTextView featureTwo;
    public final MaterialTextView featureThree;
    public final MaterialTextView featureFour;
    public final MaterialTextView featureFive;
    /**
     * Nothing in this class assigns it, so it stays null until subclass code stores a course.
     */
    protected PurchasedCourseModel mCourse;

    protected CourseItemBindingBase(View root, MaterialButton btnViewCertificate, MaterialButton btnViewCourse, MaterialButton btnViewInvoice,
            MaterialButton courseInstallment, MaterialButton downloadBtn, MaterialTextView expiresOn, ImageView ivCourseBanner,
            ImageView ivCourseLogo, MaterialCardView courseCard, MaterialTextView courseName, MaterialTextView featureOne,
            MaterialTextView featureTwo, MaterialTextView featureThree, MaterialTextView featureFour, MaterialTextView featureFive) {
        // No binding component and zero observed local fields are passed, so this base tracks no
        // observable data itself; views are refreshed through the subclass rather than by field
        // observation.
        super(null, root, 0);
        this.btnViewCertificate = btnViewCertificate;
        this.btnViewCourse = btnViewCourse;
        this.btnViewInvoice = btnViewInvoice;
        this.courseInstallment = courseInstallment;
        this.downloadBtn = downloadBtn;
        this.expiresOn = expiresOn;
        this.ivCourseBanner = ivCourseBanner;
        this.ivCourseLogo = ivCourseLogo;
        this.courseCard = courseCard;
        this.courseName = courseName;
        this.featureOne = featureOne;
        this.featureTwo = featureTwo;
        this.featureThree = featureThree;
        this.featureFour = featureFour;
        this.featureFive = featureFive;
    }

    /**
     * The base declares no default, so every concrete binding decides how the course fills the
     * buttons and texts above.
     */
    public abstract void setCourse(PurchasedCourseModel course);
}
