/*
 * Binds the login screen's views into LoginActivity's fields and sends clicks on six of them to
 * its single ClickInLogin method; unbind undoes both. The constructor looks up each view by id
 * under a root view and assigns it to the activity. It also keeps its own reference to every
 * clickable view, so unbind can detach their listeners after it has nulled the activity's fields.
 * unbind may run only once, because the target reference doubles as the "still bound" flag.
 */
package com.minonix.integrated.ui.usercenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.minonix.integrated.R;
import com.minonix.integrated.views.ClearEditTextNoClearSK;
import com.minonix.integrated.views.ClearEditTextUser;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings have already
   * been cleared.
   */
  private LoginActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view to remove its
   * listener after target.btnNextInLogin has been nulled; the next five fields do the same for the
   * other clickable views.
   */
  private View btnNextInLoginView;

  private View linearLayoutTopTwoConInLoginView;

  private View imageViewCodeInLoginView;

  private View textSecrecytUrlView;

  private View textAgreementUrlView;

  private View btnTextViewCallBackPsdView;

  /**
   * Searches the activity's whole window decor view, so it only works once the activity's content
   * view is in place; otherwise each required lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has the wrong type,
   * and the quoted description names the field (and method) in that error, so binding fails at
   * once rather than leaving a null field.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewAskAfterInLogin = Utils.findRequiredViewAsType(source, R.id.textviewaskafterinlogin, "field 'textViewAskAfterInLogin'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etphonenumber, "field 'etPhoneNumber'", ClearEditTextUser.class);
    target.etCodeResult = Utils.findRequiredViewAsType(source, R.id.etcoderesult, "field 'etCodeResult'", ClearEditTextUser.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etverificationcode, "field 'etVerificationCode'", ClearEditTextNoClearSK.class);
    // Lookup and cast are two steps here because the same view both fills a field and receives a
    // click listener, and the description string names both uses.
    view = Utils.findRequiredView(source, R.id.btn_next_inlogin, "field 'btnNextInLogin' and method 'ClickInLogin'");
    target.btnNextInLogin = Utils.castView(view, R.id.btn_next_inlogin, "field 'btnNextInLogin'", RoundTextView.class);
    btnNextInLoginView = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap on this view
    // calls ClickInLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views call this same method with the tapped view, so ClickInLogin has
        // to tell them apart by that view's id.
        target.ClickInLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayouttoptwoconinlogin, "field 'linearLayoutTopTwoConInLogin' and method 'ClickInLogin'");
    target.linearLayoutTopTwoConInLogin = Utils.castView(view, R.id.linearlayouttoptwoconinlogin, "field 'linearLayoutTopTwoConInLogin'", LinearLayout.class);
    linearLayoutTopTwoConInLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickInLogin(clicked);
      }
    });
    // The agreement checkbox is bound as a field only, with no listener, so its state is read by
    // the activity rather than reported through ClickInLogin.
    target.imageAgreementCheckBoxInLogin = Utils.findRequiredViewAsType(source, R.id.imageagreementcheckboxinlogin, "field 'imageAgreementCheckBoxInLogin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.imageviewcodeinlogin, "field 'imageViewCodeInLogin' and method 'ClickInLogin'");
    target.imageViewCodeInLogin = Utils.castView(view, R.id.imageviewcodeinlogin, "field 'imageViewCodeInLogin'", ImageView.class);
    imageViewCodeInLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickInLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textsecrecyturl, "field 'textSecrecytUrl' and method 'ClickInLogin'");
    target.textSecrecytUrl = Utils.castView(view, R.id.textsecrecyturl, "field 'textSecrecytUrl'", TextView.class);
    textSecrecytUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickInLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textagreementurl, "field 'textAgreementUrl' and method 'ClickInLogin'");
    target.textAgreementUrl = Utils.castView(view, R.id.textagreementurl, "field 'textAgreementUrl'", TextView.class);
    textAgreementUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickInLogin(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_textview_callback_psd, "field 'btn_textView_callBack_psd' and method 'ClickInLogin'");
    target.btn_textView_callBack_psd = Utils.castView(view, R.id.btn_textview_callback_psd, "field 'btn_textView_callBack_psd'", TextView.class);
    btnTextViewCallBackPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickInLogin(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field before the rest makes a second unbind throw
    // "Bindings already cleared." instead of failing part way through.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's hold on its view hierarchy.
    target.toolbar = null;
    target.textViewAskAfterInLogin = null;
    target.etPhoneNumber = null;
    target.etCodeResult = null;
    target.etVerificationCode = null;
    target.btnNextInLogin = null;
    target.linearLayoutTopTwoConInLogin = null;
    target.imageAgreementCheckBoxInLogin = null;
    target.imageViewCodeInLogin = null;
    target.textSecrecytUrl = null;
    target.textAgreementUrl = null;
    target.btn_textView_callBack_psd = null;

    // Each anonymous listener captures target, so it is removed from its view; otherwise a view
    // that outlives this binding would keep the activity reachable.
    btnNextInLoginView.setOnClickListener(null);
    btnNextInLoginView = null;
    linearLayoutTopTwoConInLoginView.setOnClickListener(null);
    linearLayoutTopTwoConInLoginView = null;
    imageViewCodeInLoginView.setOnClickListener(null);
    imageViewCodeInLoginView = null;
    textSecrecytUrlView.setOnClickListener(null);
    textSecrecytUrlView = null;
    textAgreementUrlView.setOnClickListener(null);
    textAgreementUrlView = null;
    btnTextViewCallBackPsdView.setOnClickListener(null);
    btnTextViewCallBackPsdView = null;
  }
}
