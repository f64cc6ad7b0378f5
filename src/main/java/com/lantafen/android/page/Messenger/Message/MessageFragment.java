/*
 * Lists the signed-in user's conversations in a RecyclerView, fetched through a GraphQL query and
 * kept current by pushed commands. onCreateView builds the adapter, attaches an endless-scroll
 * listener and registers commandProcessor with MainActivity's handler, then asks for the first
 * page with a null cursor. Each response stores the server's nextToken and appends converted rows
 * to the adapter's mItem list, which the response callback, the command processor and the adapter
 * all share. Scrolling near the end asks for the next page only while that token is non-null.
 * Tapping a row clears its unread count and opens ChattingActivity.
 */
package com.lantafen.android.page.Messenger.Message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.jfouhamazip.messengers.graphql.GetMyConversationQuery;
import com.lantafen.android.R;
import com.lantafen.android.page.MainActivity;
import com.lantafen.android.page.Messenger.Catting.ChattingActivity;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.log.FouLog;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import butterknife.BindView;
import butterknife.ButterKnife;
import message.common.ClientFactory;
import message.common.command.ICommandProcessor;
import message.common.data.Command;
import message.common.data.Conversation;
import message.common.data.User;
import message.common.data.converter.UserConversationConverter;

/**
 * My conversations, newest first, a page at a time; commands of MainActivity's CommandHandler
 * update the rows in place.
 */
public class MessageFragment extends Fragment {

    /**
     * Rows asked for per request; passed to the query as first, with after as the cursor.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.recyclerMessageViewView)
    RecyclerView recyclerMessageViewView;
    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;

    private Context mCtx;
    private ConversationAdapter mAdapter;
    /**
     * Cursor for the next page, taken from each response. It is null before the first response and
     * again once the server sends none, and while it is null onLoadMore asks for nothing.
     */
    private String nextToken;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, view);
        mCtx = getActivity();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mCtx);
        mAdapter = new ConversationAdapter();
        recyclerMessageViewView.setLayoutManager(layoutManager);
        recyclerMessageViewView.setAdapter(mAdapter);
        // The listener calls onLoadMore as the list nears its end; page and totalItemsCount are
        // ignored because paging follows nextToken alone.
        recyclerMessageViewView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (nextToken != null) {
                    loadConversations(nextToken);
                }
            }
        });

        ((MainActivity) getActivity()).getCommandHandler().add(commandProcessor);

        // A null cursor asks for the first page; later calls pass the stored token.
        loadConversations(null);
        return view;
    }

    /**
     * Shows the spinner, runs the query on the client from ClientFactory and hides the spinner in
     * both callbacks. Results are appended and never replace rows already shown, so each page
     * extends the list.
     */
    private void loadConversations(String after) {
        progressBar.setVisibility(View.VISIBLE);
        // The token is read from Preferences each time the provider asks for it, so a token saved
        // after this call is still used.
        CognitoUserPoolsAuthProvider authProvider = new CognitoUserPoolsAuthProvider() {
            @Override
            public String getLatestAuthToken() {
                return new Preferences(mCtx).getApp_token();
            }
        };
        GetMyConversationQuery query = GetMyConversationQuery.builder().first(PAGE_SIZE).after(after).build();
        ClientFactory.getInstance(authProvider, mCtx).query(query).enqueue(new GraphQLCall.Callback<GetMyConversationQuery.Data>() {
            @Override
            public void onResponse(@Nonnull Response<GetMyConversationQuery.Data> response) {
                progressBar.setVisibility(View.GONE);
                // Overwritten on every successful response; a null here ends paging.
                nextToken = response.data().nextToken();
                UserConversationConverter converter = new UserConversationConverter();
                for (GetMyConversationQuery.UserConversation userConversation : response.data().userConversations()) {
                    mAdapter.mItem.add(converter.convert(userConversation));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                progressBar.setVisibility(View.GONE);
                FouLog.e("getMyConversation fail :: " + e.getMessage());
            }
        });
    }

    /**
     * Drops any row with the command's conversation id, then puts the command's conversation at
     * index 0 only for NEW_MESSAGE, so any other command just removes the row. Example: rows [A,
     * B, C] with NEW_MESSAGE for C give [C, A, B]; the same command for an unseen D gives [D, A,
     * B, C]. The row becomes the command's object rather than an edited copy of the old one.
     */
    private ICommandProcessor commandProcessor = new ICommandProcessor() {
        @Override
        public void onCommandReceive(Command command) {
            Conversation conversation = command.getUserConversation();
            int index = mAdapter.indexOf(conversation.getConversationId());
            if (index >= 0) {
                mAdapter.mItem.remove(index);
            }
            // A new message moves its conversation to the top.
            if ("NEW_MESSAGE".equals(command.getCommand())) {
                mAdapter.mItem.add(0, conversation);
            }
            mAdapter.notifyDataSetChanged();
        }
    };

    class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {

        List<Conversation> mItem = new ArrayList<>();

        /**
         * Linear search by conversation id; returns the first match, or -1 when there is none,
         * including on an empty list.
         */
        int indexOf(String conversationId) {
            for (int i = 0; i < mItem.size(); i++) {
                if (mItem.get(i).getConversationId().equals(conversationId)) {
                    return i;
                }
            }
            return -1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.row_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Conversation conversation = mItem.get(position);
            // Only the first entry of getOthers is shown and passed to the chat, so each
            // conversation must hold at least one other user.
            final User other = conversation.getOthers().get(0);
            holder.txtName.setText(other.getUserName());
            holder.txtLastMessage.setText(conversation.getLastMessage());
            // A count of zero or less leaves the badge text empty instead of showing 0.
            holder.txtUnreadCount.setText(conversation.getUnreadCount() > 0 ? String.valueOf(conversation.getUnreadCount()) : "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chat marks the conversation read when it opens.
                    conversation.setUnreadCount(0);
                    // Rebinds the list so the row's badge shows the zero count.
                    notifyDataSetChanged();
                    Intent intent = new Intent(mCtx, ChattingActivity.class);
                    // The bundle carries the conversation id and the other user's id; the third
                    // argument is false here.
                    intent.putExtras(ChattingActivity.makeBundle(conversation.getConversationId(), other.getId(), false));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItem.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtName;
            TextView txtLastMessage;
            TextView txtUnreadCount;

            ViewHolder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                txtLastMessage = itemView.findViewById(R.id.txtLastMessage);
                txtUnreadCount = itemView.findViewById(R.id.txtUnreadCount);
            }
        }
    }
}
