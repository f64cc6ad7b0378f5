package com.jfouhamazip.messengers.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

/** The signed-in user (the one whose token the client sends). */
public final class GetMeQuery extends GraphqlBase<GetMeQuery.Data> implements Query<GetMeQuery.Data, GetMeQuery.Data, Operation.Variables> {

    public static class Data extends GraphqlBase.Result {
        private Me me;

        public Me me() {
            return me;
        }
    }

    public static class Me extends GraphqlBase.UserFields {
    }
}
