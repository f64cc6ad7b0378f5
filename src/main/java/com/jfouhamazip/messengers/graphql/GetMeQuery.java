/*
 * Declares no operation, only the Me type built on the shared UserFields.
 */
package com.jfouhamazip.messengers.graphql;

/** The signed-in user's type, which UserConverter maps to a User. */
public final class GetMeQuery {

    public static class Me extends GraphqlBase.UserFields {
    }
}
