/*
 * Inflates the navigation layout with no parent, finds its fragment container and toolbar, wraps
 * the toolbar with FolderFreeCoursesBinding.bind, and returns a binding tagged type 2. If either
 * view is missing, it throws NullPointerException naming that view's ID. getRoot returns
 * drawerLayout for any type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;

public final class NavigationBinding {
   // Tells which layout this binding was created for.
   public final int type;
   public final LinearLayout drawerLayout;
   public final FrameLayout fragmentContainer;
   public final FolderFreeCoursesBinding toolbar;

   public static NavigationBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_navigation_live_class, null, false);
      // id is updated before each lookup so the final throw names whichever view was missing.
      int id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.fragmentContainer);
      if (fragmentContainer != null) {
         id = R.id.toolbar;
         View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
         if (toolbarView != null) {
            FolderFreeCoursesBinding toolbar = FolderFreeCoursesBinding.bind(toolbarView);
            // The inflated root must be a LinearLayout; it becomes drawerLayout.
            return new NavigationBinding((LinearLayout)view, fragmentContainer, toolbar, 2);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Every case, including the default, returns drawerLayout.
    */
   public final LinearLayout getRoot() {
      switch (type) {
         case 0:
            return drawerLayout;
         case 1:
            return drawerLayout;
         case 2:
            return drawerLayout;
         case 3:
            return drawerLayout;
         case 4:
            return drawerLayout;
         default:
            return drawerLayout;
      }
   }

   public NavigationBinding(LinearLayout drawerLayout, FrameLayout fragmentContainer, FolderFreeCoursesBinding toolbar, int type) {
      this.type = type;
      this.drawerLayout = drawerLayout;
      this.fragmentContainer = fragmentContainer;
      this.toolbar = toolbar;
   }
}
