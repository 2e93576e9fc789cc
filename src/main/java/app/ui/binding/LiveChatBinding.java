/*
 * Holds the views of a live-chat screen in one of three shapes, with the type field recording
 * which constructor built it. bind looks up every required child of an inflated RelativeLayout in
 * a fixed order, builds nested bindings for the poll and pinned sections, and returns a type 1
 * instance. If a lookup fails, it throws NullPointerException naming the first missing ID. Fields
 * declared as Object, View or ViewGroup hold different classes per type, so readers must check
 * type before casting. getRoot returns root for every type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.youtube.YTubePlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.liveskill.design.ssg.R;
import androidx.viewbinding.ViewBindings;
import app.binding.OmrOptionItemBinding;

public final class LiveChatBinding {
   // Tells which layout this binding was created for.
   public final int type;
   public final LinearLayout bottomLayout;
   public final LinearLayout info;
   /**
    * chatMode is a RelativeLayout for type 2, a MaterialSpinner for type 1 and a nested
    * LiveChatBinding for type 0.
    */
   public final Object chatMode;
   public final View commentBox;
   /**
    * For type 1 this is the view passed to bind, cast to RelativeLayout.
    */
   public final RelativeLayout root;
   public final TextView disabledText;
   /**
    * liveChat is a RelativeLayout for type 1, a LinearLayout for type 2 and a PlayerOverlayBinding
    * for type 0.
    */
   public final Object liveChat;
   public final Object liveChatText;
   public final ViewGroup chatLayout;
   /**
    * liveClassPoll is a CommentBoxBinding for type 1, a TextView for type 2 and an ImageView for
    * type 0.
    */
   public final Object liveClassPoll;
   public final Button send;
   public final View simpleMarginView1;
   public final View simpleMarginView2;
   public final TextView hide;
   public final ViewGroup chatList;
   public final TextView leaderboard;
   /**
    * For type 1, overlayText is a TextView and pinnedLayout a PresenterState. For type 0 they are
    * a FolderFreeCoursesBinding and an OmrOptionItemBinding. For type 2 both are TextViews.
    */
   public final Object overlayText;
   public final Object pinnedLayout;
   public final View textLayout;

   /**
    * Type 2 stores only plain views; both send and liveChatText are Buttons here, and commentBox
    * is a RecyclerView.
    */
   public LiveChatBinding(RelativeLayout root, LinearLayout bottomLayout, LinearLayout info, LinearLayout chatLayout, TextView disabledText, RelativeLayout chatMode, TextView hide, TextView leaderboard, RecyclerView commentBox, LinearLayout chatList, View simpleMarginView1, LinearLayout liveChat, Button send, Button liveChatText, TextView liveClassPoll, TextView simpleMarginView2, TextView overlayText, TextView pinnedLayout, TextView textLayout) {
      this.type = 2;
      this.root = root;
      this.bottomLayout = bottomLayout;
      this.info = info;
      this.chatLayout = chatLayout;
      this.disabledText = disabledText;
      this.chatMode = chatMode;
      this.hide = hide;
      this.leaderboard = leaderboard;
      this.commentBox = commentBox;
      this.chatList = chatList;
      this.simpleMarginView1 = simpleMarginView1;
      this.liveChat = liveChat;
      this.send = send;
      this.liveChatText = liveChatText;
      this.liveClassPoll = liveClassPoll;
      this.simpleMarginView2 = simpleMarginView2;
      this.overlayText = overlayText;
      this.pinnedLayout = pinnedLayout;
      this.textLayout = textLayout;
   }

   /**
    * Each lookup first assigns id, and the next lookup runs only if the previous view was found.
    * On failure, id therefore names exactly the view that was not found. Example: if
    * bottom_layout, chat_list and chat_mode exist but comment_box does not, id is R.id.comment_box
    * when control reaches the final throw.
    */
   public static LiveChatBinding bind(View view) {
      // Set before the first lookup so that a missing bottom_layout is reported under its own ID.
      int id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.bottom_layout);
      missingView: {
         if (bottomLayout != null) {
            // The root must be a RelativeLayout; the cast runs only after bottom_layout has been
            // found.
            RelativeLayout rootLayout = (RelativeLayout)view;
            id = R.id.chat_list;
            // chat_list is read as a RecyclerView here, while the matching field is typed
            // ViewGroup.
            RecyclerView chatList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.chat_list);
            if (chatList != null) {
               id = R.id.chat_mode;
               MaterialSpinner chatMode = (MaterialSpinner)ViewBindings.findChildViewById(view, R.id.chat_mode);
               if (chatMode != null) {
                  id = R.id.comment_box;
                  EditText commentBox = (EditText)ViewBindings.findChildViewById(view, R.id.comment_box);
                  if (commentBox != null) {
                     id = R.id.disabled_text;
                     TextView disabledText = (TextView)ViewBindings.findChildViewById(view, R.id.disabled_text);
                     if (disabledText != null) {
                        id = R.id.hide;
                        TextView hide = (TextView)ViewBindings.findChildViewById(view, R.id.hide);
                        if (hide != null) {
                           id = R.id.info;
                           LinearLayout info = (LinearLayout)ViewBindings.findChildViewById(view, R.id.info);
                           if (info != null) {
                              id = R.id.leaderboard;
                              TextView leaderboard = (TextView)ViewBindings.findChildViewById(view, R.id.leaderboard);
                              if (leaderboard != null) {
                                 id = R.id.live_chat;
                                 RelativeLayout liveChat = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.live_chat);
                                 if (liveChat != null) {
                                    id = R.id.live_chat_text;
                                    TextView liveChatText = (TextView)ViewBindings.findChildViewById(view, R.id.live_chat_text);
                                    if (liveChatText != null) {
                                       id = R.id.live_class_poll;
                                       // live_class_poll is a nested layout; its four children are
                                       // looked up under pollView, not under the screen root.
                                       View pollView = ViewBindings.findChildViewById(view, R.id.live_class_poll);
                                       if (pollView != null) {
                                          // Views inside the poll layout are reported against the poll view.
                                          int pollId = R.id.options;
                                          RecyclerView options = (RecyclerView)ViewBindings.findChildViewById(pollView, R.id.options);
                                          if (options != null) {
                                             pollId = R.id.question_text;
                                             TextView questionText = (TextView)ViewBindings.findChildViewById(pollView, R.id.question_text);
                                             if (questionText != null) {
                                                pollId = R.id.timer;
                                                TextView timer = (TextView)ViewBindings.findChildViewById(pollView, R.id.timer);
                                                if (timer != null) {
                                                   pollId = R.id.view;
                                                   ImageView pollImage = (ImageView)ViewBindings.findChildViewById(pollView, R.id.view);
                                                   if (pollImage != null) {
                                                      // The poll root is cast to LinearLayout and wrapped
                                                      // with its four children; 3 is the last argument
                                                      // passed to CommentBoxBinding.
                                                      CommentBoxBinding liveClassPoll = new CommentBoxBinding((LinearLayout)pollView, options, questionText, timer, pollImage, 3);
                                                      id = R.id.overlay_text;
                                                      TextView overlayText = (TextView)ViewBindings.findChildViewById(view, R.id.overlay_text);
                                                      if (overlayText != null) {
                                                         id = R.id.pinned_layout;
                                                         View pinnedView = ViewBindings.findChildViewById(view, R.id.pinned_layout);
                                                         if (pinnedView != null) {
                                                            // PresenterState.bind does its own child lookup
                                                            // inside the pinned view.
                                                            PresenterState pinnedLayout = PresenterState.bind(pinnedView);
                                                            id = R.id.send;
                                                            Button send = (Button)ViewBindings.findChildViewById(view, R.id.send);
                                                            if (send != null) {
                                                               id = R.id.simple_margin_view_1;
                                                               View simpleMarginView1 = ViewBindings.findChildViewById(view, R.id.simple_margin_view_1);
                                                               if (simpleMarginView1 != null) {
                                                                  id = R.id.simple_margin_view_2;
                                                                  View simpleMarginView2 = ViewBindings.findChildViewById(view, R.id.simple_margin_view_2);
                                                                  if (simpleMarginView2 != null) {
                                                                     id = R.id.text_layout;
                                                                     RelativeLayout textLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.text_layout);
                                                                     if (textLayout != null) {
                                                                        // rootLayout is passed both as root and as
                                                                        // chatLayout, so for type 1 those two fields refer
                                                                        // to the same view. The argument order follows the
                                                                        // type 1 constructor's signature.
                                                                        return new LiveChatBinding(rootLayout, bottomLayout, rootLayout, chatList, chatMode, commentBox, disabledText, hide, info, leaderboard, liveChat, liveChatText, liveClassPoll, overlayText, pinnedLayout, send, simpleMarginView1, simpleMarginView2, textLayout);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                      // Reached when any lookup after the poll fails. It
                                                      // jumps past the poll error to the outer throw,
                                                      // which uses id; for example, a missing send button
                                                      // is reported as R.id.send.
                                                      break missingView;
                                                   }
                                                }
                                             }
                                          }
                                          // Reached only when one of the poll's children is
                                          // missing; the name is resolved from pollId through
                                          // pollView's resources.
                                          String resourceName = pollView.getResources().getResourceName(pollId);
                                          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every failed lookup outside the poll ends here. The message is the fixed prefix followed
      // by the full resource name of id.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Both branches return root, so the result does not depend on type. In the type 0 constructor,
    * root comes from the fifth parameter.
    */
   public final RelativeLayout getRoot() {
      switch (type) {
         case 1:
            return root;
         default:
            return root;
      }
   }

   /**
    * Type 1 is the shape that bind builds; each field is stored in the order of the parameters.
    */
   public LiveChatBinding(RelativeLayout root, LinearLayout bottomLayout, RelativeLayout chatLayout, RecyclerView chatList, MaterialSpinner chatMode, EditText commentBox, TextView disabledText, TextView hide, LinearLayout info, TextView leaderboard, RelativeLayout liveChat, TextView liveChatText, CommentBoxBinding liveClassPoll, TextView overlayText, PresenterState pinnedLayout, Button send, View simpleMarginView1, View simpleMarginView2, RelativeLayout textLayout) {
      this.type = 1;
      this.root = root;
      this.bottomLayout = bottomLayout;
      this.chatLayout = chatLayout;
      this.chatList = chatList;
      this.chatMode = chatMode;
      this.commentBox = commentBox;
      this.disabledText = disabledText;
      this.hide = hide;
      this.info = info;
      this.leaderboard = leaderboard;
      this.liveChat = liveChat;
      this.liveChatText = liveChatText;
      this.liveClassPoll = liveClassPoll;
      this.overlayText = overlayText;
      this.pinnedLayout = pinnedLayout;
      this.send = send;
      this.simpleMarginView1 = simpleMarginView1;
      this.simpleMarginView2 = simpleMarginView2;
      this.textLayout = textLayout;
   }

   /**
    * Type 0 keeps several nested bindings instead of views: chatMode, liveChat, liveChatText,
    * overlayText and pinnedLayout. textLayout holds a YTubePlayerView.
    */
   public LiveChatBinding(LinearLayout bottomLayout, LinearLayout info, LiveChatBinding chatMode, EditText commentBox, RelativeLayout root, TextView disabledText, PlayerOverlayBinding liveChat, PlayerHeaderBinding liveChatText, LinearLayout chatLayout, ImageView liveClassPoll, Button send, View simpleMarginView1, View simpleMarginView2, TextView hide, LinearLayout chatList, TextView leaderboard, FolderFreeCoursesBinding overlayText, OmrOptionItemBinding pinnedLayout, YTubePlayerView textLayout) {
      this.type = 0;
      this.bottomLayout = bottomLayout;
      this.info = info;
      this.chatMode = chatMode;
      this.commentBox = commentBox;
      this.root = root;
      this.disabledText = disabledText;
      this.liveChat = liveChat;
      this.liveChatText = liveChatText;
      this.chatLayout = chatLayout;
      this.liveClassPoll = liveClassPoll;
      this.send = send;
      this.simpleMarginView1 = simpleMarginView1;
      this.simpleMarginView2 = simpleMarginView2;
      this.hide = hide;
      this.chatList = chatList;
      this.leaderboard = leaderboard;
      this.overlayText = overlayText;
      this.pinnedLayout = pinnedLayout;
      this.textLayout = textLayout;
   }
}
