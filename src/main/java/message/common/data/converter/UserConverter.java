/*
 * Builds a User from the GetMe, message, subscription and conversation user types by copying
 * cognitoId, userKey, username, profileImage and customData, giving null for a null input. It also
 * builds the GetMyConversationQuery and GetMessageQuery user types back from a User.
 */
package message.common.data.converter;

import com.jfouhamazip.messengers.graphql.CommandSubscription;
import com.jfouhamazip.messengers.graphql.GetMeQuery;
import com.jfouhamazip.messengers.graphql.GetMessageQuery;
import com.jfouhamazip.messengers.graphql.GetMyConversationQuery;
import com.jfouhamazip.messengers.graphql.ReadMutation;

import message.common.data.User;

public class UserConverter {
    public UserConverter() {
    }

    /**
     * The cognito id becomes User.id, the same value the conversation converters compare against
     * userId.
     */
    public User convert(GetMeQuery.Me me) {
        return me == null?null:new User(me.cognitoId(), me.userKey(), me.username(), me.profileImage(), me.customData());
    }

    public User convert(CommandSubscription.User subscribeUser) {
        return subscribeUser == null?null:new User(subscribeUser.cognitoId(), subscribeUser.userKey(), subscribeUser.username(), subscribeUser.profileImage(), subscribeUser.customData());
    }

    public User convert(GetMessageQuery.User getMessageUser) {
        return getMessageUser == null?null:new User(getMessageUser.cognitoId(), getMessageUser.userKey(), getMessageUser.username(), getMessageUser.profileImage(), getMessageUser.customData());
    }

    public User convert(CommandSubscription.User1 user) {
        return user == null?null:new User(user.cognitoId(), user.userKey(), user.username(), user.profileImage(), user.customData());
    }

    public User convert(GetMyConversationQuery.User user) {
        return user == null?null:new User(user.cognitoId(), user.userKey(), user.username(), user.profileImage(), user.customData());
    }

    public User convert(ReadMutation.User user) {
        return null;
    }

    /**
     * Wraps the user in an Associated entry. The inner user carries the "User" tag from _getType,
     * while the wrapper gets the fixed "UserConversations" type name.
     */
    public GetMyConversationQuery.Associated convertGetMyConversationQuery(User user) {
        if(user == null) {
            return null;
        } else {
            GetMyConversationQuery.User u = new GetMyConversationQuery.User(user._getType(), user.getId(), user.getUserKey(), user.getUserName(), user.getProfileImage(), user.getCustomData());
            return new GetMyConversationQuery.Associated("UserConversations", u);
        }
    }

    /**
     * The inverse of convert(GetMessageQuery.User): the same fields go back, with "User" as the
     * type name, and a null User gives null.
     */
    public GetMessageQuery.User convertGetMessageQuery(User u) {
        return u == null?null: new GetMessageQuery.User(u._getType(), u.getId(), u.getUserKey(), u.getUserName(), u.getProfileImage(), u.getCustomData());
    }

}
