package com.lantafen.android.page.Messenger.Catting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.jfouhamazip.messengers.graphql.CreateMessageMutation;
import com.jfouhamazip.messengers.graphql.GetMessageQuery;
import com.jfouhamazip.messengers.graphql.ReadMutation;
import com.lantafen.android.R;
import com.lantafen.android.api.base.AdminRequestUtil;
import com.lantafen.android.api.base.EtcRequestUtil;
import com.lantafen.android.api.chattingInfo.ChattingInfoRs;
import com.lantafen.android.api.deleteConversation.DeleteConversationRs;
import com.lantafen.android.api.messageReport.MessageReportRs;
import com.lantafen.android.api.present.PresentRs;
import com.lantafen.android.api.sendImage.SendImageRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Dialog.DialogUtil;
import com.lantafen.android.util.Dialog.InputDialogListener;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.image.ImageTransferListener;
import com.lantafen.android.util.image.ImageUploader;
import com.lantafen.android.util.image.ImageUtil;
import com.lantafen.android.util.log.FouLog;
import com.lantafen.android.util.notification.MyFirebaseMessagingService;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import message.CommandHandler;
import message.common.ClientFactory;
import message.common.command.ICommandProcessor;
import message.common.data.Command;
import message.common.data.Message;
import message.common.data.converter.MessageConverter;

/**
 * One conversation with another user. It listens to the user's commands with a CommandHandler of
 * its own, since it also opens from a notification without the main screen.
 */
public class ChattingActivity extends BaseActivity {

    private static final String EXTRA_CONVERSATION_ID = "conversationId";
    private static final String EXTRA_USER_ID = "userId";
    private static final String EXTRA_IS_PUSH = "isPush";
    private static final int REQUEST_IMAGE = 1;

    @BindView(R.id.edtMessage)
    EditText edtMessage;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.btnPresent)
    Button btnPresent;
    @BindView(R.id.txtNickname)
    TextView txtNickname;
    @BindView(R.id.txtDistance)
    TextView txtDistance;
    @BindView(R.id.btnPlus)
    Button btnPlus;
    @BindView(R.id.btnBack)
    ImageButton btnBack;
    @BindView(R.id.btnReport)
    ImageButton btnReport;
    @BindView(R.id.list)
    ListView messageListView;
    @BindView(R.id.layInputText)
    RelativeLayout layInputText;
    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;
    @BindView(R.id.layMessageInfo)
    RelativeLayout layMessageInfo;

    private Context mCtx;
    private Preferences mPrefs;
    private EtcRequestUtil mEtcRequestUtil;
    private AWSAppSyncClient mClient;
    private CommandHandler mCommandHandler;
    private MessageAdapter mAdapter;
    private ImageUtil mImageUtil;

    private String conversationId;
    private String userId;

    /**
     * userId is the other user of the conversation; isPush tells that a notification opened it.
     */
    public static Bundle makeBundle(String conversationId, String userId, boolean isPush) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONVERSATION_ID, conversationId);
        bundle.putString(EXTRA_USER_ID, userId);
        bundle.putBoolean(EXTRA_IS_PUSH, isPush);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);
        setToolbarVisible(View.GONE);
        ButterKnife.bind(this);

        mCtx = this;
        mPrefs = new Preferences(mCtx);
        mEtcRequestUtil = new EtcRequestUtil(mCtx);
        conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);

        mImageUtil = new ImageUtil(mCtx);
        mAdapter = new MessageAdapter();
        messageListView.setAdapter(mAdapter);

        CognitoUserPoolsAuthProvider authProvider = new CognitoUserPoolsAuthProvider() {
            @Override
            public String getLatestAuthToken() {
                return new Preferences(getApplicationContext()).getApp_token();
            }
        };
        mClient = ClientFactory.getInstance(authProvider, getApplicationContext());
        mCommandHandler = new CommandHandler(mCtx, authProvider);
        mCommandHandler.add(commandProcessor);
        mCommandHandler.run(mPrefs.getUserId());

        getChattingInfo();
        getMessages(null);
        mClient.mutate(ReadMutation.builder().conversationId(conversationId).build()).enqueue(new GraphQLCall.Callback<ReadMutation.Data>() {
            @Override
            public void onResponse(@Nonnull Response<ReadMutation.Data> response) {
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                FouLog.e("read fail :: " + e.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No notification for this conversation while it is on screen.
        MyFirebaseMessagingService.CONVERSATIONID = conversationId;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyFirebaseMessagingService.CONVERSATIONID = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCommandHandler.cancel();
    }

    private void getChattingInfo() {
        new AdminRequestUtil(mCtx).getChattingInfo(mPrefs.getUserId(), userId, new BasePostListener<ChattingInfoRs>() {
            @Override
            public void onBaseResult(BaseError baseError, ChattingInfoRs rs, Map params) {
                if (baseError == null) {
                    txtNickname.setText(rs.getUser1ScreenName());
                    txtDistance.setText(String.format("%.1fkm", rs.getDistance()));
                }
            }
        });
    }

    // Pages run oldest first; each next page is asked for until the newest message is in.
    private void getMessages(String after) {
        progressBar.setVisibility(View.VISIBLE);
        GetMessageQuery query = GetMessageQuery.builder().conversationId(conversationId).first(100).after(after).build();
        mClient.query(query).enqueue(new GraphQLCall.Callback<GetMessageQuery.Data>() {
            @Override
            public void onResponse(@Nonnull Response<GetMessageQuery.Data> response) {
                progressBar.setVisibility(View.GONE);
                MessageConverter converter = new MessageConverter();
                for (GetMessageQuery.Message message : response.data().messages()) {
                    mAdapter.mItem.add(converter.convert(message));
                }
                mAdapter.notifyDataSetChanged();
                if (response.data().nextToken() != null) {
                    getMessages(response.data().nextToken());
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                progressBar.setVisibility(View.GONE);
                FouLog.e("getMessage fail :: " + e.getMessage());
            }
        });
    }

    private ICommandProcessor commandProcessor = new ICommandProcessor() {
        @Override
        public void onCommandReceive(Command command) {
            // Own messages come back this way too, so the list shows what the server holds.
            if ("NEW_MESSAGE".equals(command.getCommand()) && conversationId.equals(command.getMessage().getConversationId())) {
                mAdapter.mItem.add(command.getMessage());
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @OnClick(R.id.btnSend)
    void sendMessage() {
        String content = edtMessage.getText().toString();
        if (content.trim().isEmpty()) {
            return;
        }
        edtMessage.setText("");
        CreateMessageMutation mutation = CreateMessageMutation.builder().conversationId(conversationId).content(content).build();
        mClient.mutate(mutation).enqueue(new GraphQLCall.Callback<CreateMessageMutation.Data>() {
            @Override
            public void onResponse(@Nonnull Response<CreateMessageMutation.Data> response) {
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                Toast.makeText(mCtx, "메세지 전송에 실패하였습니다.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.btnPlus)
    void sendImageType() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        ImageUtil.uploadPicked(mCtx, data.getData(), ImageUploader.ImageType.MESSAGE, transferListener);
    }

    private ImageTransferListener transferListener = new ImageTransferListener() {
        @Override
        public void onTransferComplete(String url) {
            mEtcRequestUtil.sendBotImageRequest(mPrefs.getNickname(), conversationId, url, new BasePostListener<SendImageRs>() {
                @Override
                public void onBaseResult(BaseError baseError, SendImageRs rs, Map params) {
                    progressBar.setVisibility(View.GONE);
                    if (baseError != null) {
                        Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onProgressChanged(long byteCurrent, long byteTotal) {
        }

        @Override
        public void onError(Exception e) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(mCtx, "이미지 전송에 실패하였습니다.", Toast.LENGTH_SHORT).show();
        }
    };

    @OnClick(R.id.btnPresent)
    void presentDialog() {
        new DialogUtil(mCtx).giftPopupDialog("선물하기", "선물할 캐시를 입력해주세요. (100캐시 이상)", "선물", "취소", new InputDialogListener() {
            @Override
            public void onInputString(String _param) {
                mEtcRequestUtil.presentRequest(conversationId, _param, new BasePostListener<PresentRs>() {
                    @Override
                    public void onBaseResult(BaseError baseError, PresentRs rs, Map params) {
                        if (baseError == null) {
                            Toast.makeText(mCtx, "선물하였습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.btnReport)
    void reportClick() {
        mEtcRequestUtil.ReportConversationRequest(conversationId, new BasePostListener<MessageReportRs>() {
            @Override
            public void onBaseResult(BaseError baseError, MessageReportRs rs, Map params) {
                if (baseError == null) {
                    Toast.makeText(mCtx, "신고가 접수되었습니다.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.btnDelete)
    void deleteMessage() {
        mEtcRequestUtil.DeleteConversationRequest(conversationId, new BasePostListener<DeleteConversationRs>() {
            @Override
            public void onBaseResult(BaseError baseError, DeleteConversationRs rs, Map params) {
                if (baseError == null) {
                    finish();
                } else {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.btnBack)
    void backClick() {
        finish();
    }

    class MessageAdapter extends BaseAdapter {

        List<Message> mItem = new ArrayList<>();

        @Override
        public int getCount() {
            return mItem.size();
        }

        @Override
        public Object getItem(int position) {
            return mItem.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mCtx).inflate(R.layout.row_chatting, parent, false);
            }
            Message message = mItem.get(position);
            // My messages on the right, the other user's on the left.
            ((LinearLayout) convertView).setGravity(message.isOwner(mPrefs.getUserId()) ? Gravity.RIGHT : Gravity.LEFT);
            ((TextView) convertView.findViewById(R.id.txtChatMessage)).setText(message.getContent());
            // A picture message carries its image's URL in contentsData.
            ImageView image = convertView.findViewById(R.id.imgChatImage);
            image.setImageDrawable(null);
            image.setVisibility(message.getContentsData() == null ? View.GONE : View.VISIBLE);
            if (message.getContentsData() != null) {
                mImageUtil.setImageView(message.getContentsData(), image);
            }
            return convertView;
        }
    }
}
