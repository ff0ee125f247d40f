/*
 * Shows a list of comments, each row giving a title and a description that are rendered from HTML
 * markup into styled text. The adapter keeps the list it is given and reads it at bind time.
 * getView inflates a row only when no recycled view is offered, caches the row's two text views in
 * a holder stored as the view's tag, and then rebinds them for the requested position.
 */
package com.calvitec.bigbass2021.bigbassipladapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvitec.bigbass2021.R;
import com.calvitec.bigbass2021.bigbassiplmodel.iplComment;

import java.util.List;

public class CommentsAdp extends BaseAdapter {

    List<iplComment> commentList;
    Context context;
    LayoutInflater layoutInflater;

    public CommentsAdp(List<iplComment> commentList, Context context) {
        this.commentList = commentList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so the third row has id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        if (convertView == null){
            holder = new CommentHolder();
            convertView = layoutInflater.inflate(R.layout.iplraw_comments,null);
            holder.title = convertView.findViewById(R.id.tvCommentTitle);
            holder.tvDescription= convertView.findViewById(R.id.tvDescription);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder in the tag, so the findViewById lookups
            // are skipped.
            holder = (CommentHolder) convertView.getTag();
        }

        iplComment comment = commentList.get(position);
        // fromHtml turns markup such as "<b>Toss</b>" into bold text instead of showing the tags
        // literally.
        holder.title.setText(Html.fromHtml(comment.getTitle()));
        holder.tvDescription.setText(Html.fromHtml(comment.getDescrption()));

        return convertView;
    }

    public class CommentHolder{
        TextView title,tvDescription;

        WebView webview;
    }
}
