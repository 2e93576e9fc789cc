package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;

import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

/**
 * The institute's social links on the home screens, one button each; a tap opens the link (a
 * phone number in the dialer, a WhatsApp number in WhatsApp, a mail address in the mail app). In a
 * grid (true) each fills its cell, in a row (false) each is as wide as its name.
 */
public class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.Holder> {
    public final boolean grid;
    public final AsyncListDiffer<SocialLinksModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<SocialLinksModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SocialLinksModel a, @NonNull SocialLinksModel b) {
            return Objects.equals(a.getType(), b.getType());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SocialLinksModel a, @NonNull SocialLinksModel b) {
            return Objects.equals(a.getUrl(), b.getUrl());
        }
    });

    public SocialLinksAdapter(boolean grid) {
        this.grid = grid;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_link, parent, false);
        view.getLayoutParams().width = grid ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SocialLinksModel link = differ.getCurrentList().get(position);
        holder.title.setText(link.getType());
        holder.itemView.setOnClickListener(v -> {
            // A phone number dials, a WhatsApp number opens the chat, a mail address the mail app; the rest are addresses.
            Activity activity = (Activity) v.getContext();
            if (SocialLinksType.PHONE.getType().equals(link.getType())) {
                AppUtils.openDialer(activity, List.of(link));
            } else if (SocialLinksType.WHATSAPP.getType().equals(link.getType())) {
                AppUtils.openWhatsApp(activity, List.of(link));
            } else if (SocialLinksType.EMAIL.getType().equals(link.getType())) {
                AppUtils.openMail(activity);
            } else {
                AppUtils.handleLink(link.getUrl(), activity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.social_title);
        }
    }
}
