/*
 * Builds the customer center screen, where each row starts one outside action: a support mail
 * carrying the stored user id and nickname, three documents on the server, a dialog about how
 * answers arrive, and the app's store page. The documents and the store page all go through
 * openPage as view intents, so the device picks the app that opens them. mPrefs is set in onCreate
 * and must exist before any row is tapped.
 */
package com.lantafen.android.page.Setting.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lantafen.android.BuildConfig;
import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Dialog.DialogUtil;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.def.ServerDef;
import com.lantafen.android.util.def.SystemDef;
import com.lantafen.android.util.email.EmailSend;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Mail to support, the three documents, how answers arrive and the store page.
 */
public class CustomerCenterActivity extends BaseActivity {

    private static final String SUPPORT_MAIL = "help@api-server.example";

    private Preferences mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_center);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("고객센터");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mPrefs = new Preferences(this);
    }

    @OnClick(R.id.layMail)
    void clickSendMail() {
        // The support address, then the stored user id and nickname, are passed to EmailSend in
        // that order.
        new EmailSend(this).send(SUPPORT_MAIL, mPrefs.getUserId(), mPrefs.getNickname());
    }

    @OnClick(R.id.layTerms)
    void clickTerms() {
        openDocument("terms");
    }

    @OnClick(R.id.layPrivate)
    void clickPrivate() {
        openDocument("privacy");
    }

    @OnClick(R.id.layLocation)
    void clickLocation() {
        openDocument("location");
    }

    @OnClick(R.id.layAnswer)
    void clickAnswer() {
        new DialogUtil(this).singleDialog("문의 답변", "문의하신 내용의 답변은 메일로 보내드립니다. 메일함을 확인해주세요.", "확인", true, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.layEvaluation)
    void clickEvaluation() {
        // The store link is built from BuildConfig.APPLICATION_ID, so the listing opened is the
        // one for the installed package.
        openPage("market://details?id=" + BuildConfig.APPLICATION_ID);
    }

    // The same document pages as JoinTermsActivity.
    private void openDocument(String name) {
        // Each document URL is the API base chosen by the negation of SystemDef.sOpMode, then
        // "docs/", then the name. For "terms" that is the base followed by docs/terms, so the base
        // must end with a slash for the path to join correctly.
        openPage(ServerDef.getApiURL(!SystemDef.sOpMode) + "docs/" + name);
    }

    private void openPage(String url) {
        // ACTION_VIEW with the parsed URL lets the system choose the handler: a browser for the
        // document pages, and the store app for the market scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
