/*
 * Opens an email compose screen addressed to one recipient, with the body prefilled with the given
 * nickname and id above a prompt line. The intent targets the Gmail package. If starting it
 * throws, the catch sets the extras again and wraps the same intent in a system chooser.
 */
package com.lantafen.android.util.email;

import android.content.Context;
import android.content.Intent;

public class EmailSend {

    private Context mCtx;

    public EmailSend(Context ctx) {
        mCtx = ctx;

    }

    public void send(String address , String id, String nickname) {
        Intent it = new Intent(Intent.ACTION_SEND);
        String[] tos = {address};
        try {
            it.putExtra(Intent.EXTRA_EMAIL, tos);
            it.setType("text/html");
            it.setPackage("com.google.android.gm");
            it.putExtra(Intent.EXTRA_TEXT, "app :: 2\n nickname :: " + nickname + "\n id :: " + id + "\n\n 하단에 문의사항을 작성해 주세요.");

            // Both branches start the same intent, so a missing handler shows up as an exception
            // and reaches the catch below.
            if(it.resolveActivity(mCtx.getPackageManager()) != null){
                mCtx.startActivity(it);
            }else {
                mCtx.startActivity(it);
            }
        } catch (Exception e){
            e.printStackTrace();

            it.setType("text/html");
            it.putExtra(Intent.EXTRA_EMAIL, tos);
            it.putExtra(Intent.EXTRA_TEXT, "app :: 2\n nickname :: " + nickname + "\n id :: " + id + "\n\n 하단에 문의사항을 작성해 주세요.");
            mCtx.startActivity(Intent.createChooser(it, "Send Email"));
        }
    }

}
