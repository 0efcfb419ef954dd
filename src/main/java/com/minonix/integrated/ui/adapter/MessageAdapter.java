package com.minonix.integrated.ui.adapter;

import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.resp.main.SysNotice;
import com.minonix.integrated.svg.SvgSoftwareLayerSetter;
import com.minonix.integrated.utils.CommUtils;

import java.util.List;

/**
 * 消息系统消息Adapter
 */
public class MessageAdapter extends BaseQuickAdapter<SysNotice, BaseViewHolder> {


    public MessageAdapter(int layoutResId, List<SysNotice> data) {
        super(layoutResId, data);
    }

    /**
     * Binds one notice row: title, time, summary, unread dot, pinned tag and left icon.
     */
    @Override
    protected void convert(BaseViewHolder helper, SysNotice bean) {
        if (bean!=null){
            String noticeLabel = bean.getNoticeLabel();
            String noticeTitle = bean.getNoticeTitle();
            String createTime = bean.getCreateTime();
            String noticeImg = bean.getNoticeImg();
            //0 未读，1已读
            int readed = bean.getReaded();
            int isTop = bean.getIsTop();

            String remark = bean.getRemark();

            //1.标题
            String text_title = "";
            // The label is wrapped in 【】 and put in front of the title, so label "A" with title
            // "B" gives "【A】B". When the label is empty, the title view is set to an empty string.
            if (!TextUtils.isEmpty(noticeLabel)){
                text_title = "【"+noticeLabel+"】" + noticeTitle;
            }
            //2.创建时间
            String text_time = StringUtils.getString(R.string.kongge1)+createTime;

            helper.setText(R.id.textviewtitle,text_title);
            helper.setText(R.id.textviewmessagetimecreate,!TextUtils.isEmpty(text_time)?text_time:"");
            // An empty or null remark shows the fixed placeholder text instead.
            helper.setText(R.id.textviewmessagecontent,TextUtils.isEmpty(remark)?"暂无简介":remark);

            ImageView view_left = (ImageView) helper.getView(R.id.imageviewinmessageleft);
            ImageView view_right = (ImageView) helper.getView(R.id.imageviewrightdotmsg);
            RoundTextView roundTextView = (RoundTextView) helper.getView(R.id.textnoticetagding);
            // readed 1 hides the unread dot and 0 shows it. Any other value leaves the dot as the
            // reused row had it.
            if (readed==1){
                CommUtils.setViewGone(view_right);
            }else if (readed==0){
                CommUtils.setViewVisible(view_right);
            }
            // Only isTop 1 shows the pinned tag. Every other value hides it, so a reused row never
            // keeps a stale tag.
            if (isTop==1){
                CommUtils.setViewVisible(roundTextView);
            }else {
                CommUtils.setViewGone(roundTextView);
            }
            if (!TextUtils.isEmpty(noticeImg)){
                // The ".svg" check is case-sensitive. These URLs are decoded as PictureDrawable,
                // with SvgSoftwareLayerSetter as listener and the vector drawable shown on error.
                if (noticeImg.endsWith(".svg")){
                    Glide.with(getContext())
                            .as(PictureDrawable.class)
                            .error(R.drawable.vector_messagetop)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .listener(new SvgSoftwareLayerSetter())
                            .load(noticeImg)
                            .into(view_left);
                }else {
                    // Other URLs load as bitmaps, with the same vector drawable as placeholder,
                    // error and fallback.
                    Glide.with(getContext())
                            .load(noticeImg)
                            .centerInside()
                            .error(ContextCompat.getDrawable(getContext(),R.drawable.vector_messagetop))
                            .placeholder(ContextCompat.getDrawable(getContext(),R.drawable.vector_messagetop))
                            .fallback(ContextCompat.getDrawable(getContext(),R.drawable.vector_messagetop))
                            .into((ImageView) helper.getView(R.id.imageviewinmessageleft));
                }
            }else {
                // The request is still made with an empty or null URL. Glide then shows the
                // fallback or error drawable, which replaces any image left from a reused row.
                Glide.with(getContext())
                        .load(noticeImg)
                        .centerInside()
                        .error(ContextCompat.getDrawable(getContext(),R.drawable.vector_messagetop))
                        .placeholder(ContextCompat.getDrawable(getContext(),R.drawable.vector_messagetop))
                        .fallback(ContextCompat.getDrawable(getContext(),R.drawable.vector_messagetop))
                        .into((ImageView) helper.getView(R.id.imageviewinmessageleft));
            }

        }
    }
}
