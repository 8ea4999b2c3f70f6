/*
 * Describes a client API as a name paired with a builder that creates ApiClient objects from a
 * context, looper, settings, options and connection callbacks. Nested option interfaces mark
 * whether an API takes an Account or a GoogleSignInAccount, and NO_OPTIONS is the shared value for
 * none. ApiClient declares the connection lifecycle plus what a client reports about its endpoint,
 * scopes, features and minimum APK version. Builders must override createClient, since the base
 * version only throws.
 */
package app.api.client;

import a5.d_2;
import a5.j_2;
import a5.w_2;
import b5.b_2;
import b5.c_2;
import b5.h_2;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class GoogleApi<O extends GoogleApi.ApiOptions> {
    public final String name;
    public final AbstractClientBuilder<?, O> builder;

    public static abstract class AbstractClientBuilder<T extends ApiClient, O> extends ClientBuilderBase<T, O> {
        // Older entry point, forwards to createClient
        @Deprecated
        public ApiClient buildClient(Context context, Looper looper, c_2 settings, ApiOptions options, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.ConnectionFailedListener failedListener) {
            // Both entry points end in createClient, so a subclass that overrides only
            // createClient serves callers of either.
            return createClient(context, looper, settings, options, callbacks, failedListener);
        }

        public ApiClient createClient(Context context, Looper looper, c_2 settings, ApiOptions options, d_2 callbacks, j_2 failedListener) {
            // Hit by any builder that leaves createClient as is, including calls made through
            // buildClient.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions(0);

        interface HasAccountOptions extends ApiOptions {
            Account getAccount();
        }

        interface HasGoogleSignInAccountOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            /**
             * The int argument is ignored; NO_OPTIONS is built through this constructor.
             */
            public NoOptions(int i) {
            }
        }
    }

    public interface ApiClient {
        void connect();

        void disconnect(String str);

        boolean isConnected();

        boolean isConnecting();

        boolean requiresAccount();

        boolean requiresSignIn();

        String getEndpointPackageName();

        String getStartServiceAction();

        int getMinApkVersion();

        void getRemoteService(h_2 accessor, Set<Scope> set);

        Set<Scope> getRequiredScopes();

        com.google.android.gms.common.d_2[] getRequiredFeatures();

        void setAccountAccessor(w_2 accountAccessor);

        void setConnectionCallbacks(b_2.c_2 callbacks);
    }

    public static final class ClientKey<C extends ApiClient> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {
    }

    /**
     * Only the name and builder are stored; the shared type C makes the builder and the key agree
     * on the client type at compile time.
     */
    public <C extends ApiClient> GoogleApi(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> clientKey) {
        this.name = name;
        this.builder = builder;
    }

    public abstract static class ClientBuilderBase<T, O> {
    }
}
