/*
 * Holds a user's id, user key, display name, profile image and custom data string, copied from the
 * GraphQL user types by UserConverter.
 */
package message.common.data;

import java.util.Objects;

public class User extends MessengersData {
    private String id;
    private String userKey;
    private String userName;
    private String profileImage;
    private String customData;

    public User(String id, String userKey, String userName, String profileImage, String customData) {
        this.id = id;
        this.userKey = userKey;
        this.userName = userName;
        this.profileImage = profileImage;
        this.customData = customData;
    }

    /**
     * userKey is left out of equality and hashing, so two users that differ only in their key
     * compare equal and hash alike.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            User user = (User)o;
            return Objects.equals(this.id, user.id) && Objects.equals(this.userName, user.userName) && Objects.equals(this.profileImage, user.profileImage) && Objects.equals(this.customData, user.customData);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.id, this.userName, this.profileImage, this.customData);
    }

    public String getId() {
        return this.id;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public String getCustomData() {
        return this.customData;
    }

    @Override
    public String _getType() {
        return "User";
    }
}
