// Stand-in for Play services' BaseGmsClient: binds to the service for an action and package and hands out its proxy.
package remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.api.client.GoogleApi;

public class RemoteClient implements GoogleApi.ApiClient, ServiceConnection {
    public final Context context;
    public final String action;
    public final String packageName;
    public final String descriptor;
    private RemoteServiceProxy service;
    private boolean connecting;
    private boolean dead;

    public RemoteClient(Context context, String action, String packageName, String descriptor) {
        this.context = context;
        this.action = action;
        this.packageName = packageName;
        this.descriptor = descriptor;
    }

    @Override
    public void connect() {
        connecting = context.bindService(new Intent(action).setPackage(packageName), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void disconnect(String reason) {
        context.unbindService(this);
        service = null;
        connecting = false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = new RemoteServiceProxy(binder, descriptor);
        connecting = false;
        dead = false;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
        dead = true;
    }

    public RemoteServiceProxy getService() throws DeadObjectException {
        if (dead) {
            throw new DeadObjectException();
        }
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onServiceConnected() to be called.");
        }
        return service;
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public String getEndpointPackageName() {
        return packageName;
    }

    @Override
    public String getStartServiceAction() {
        return action;
    }

    @Override
    public int getMinApkVersion() {
        // Zero asks for no minimum Play services version, whereas BaseGmsClient by default
        // requires its own Play services version code.
        return 0;
    }

    @Override
    public void getRemoteService(b5.h_2 accessor, Set<Scope> set) {
    }

    @Override
    public Set<Scope> getRequiredScopes() {
        return Collections.emptySet();
    }

    @Override
    public com.google.android.gms.common.d_2[] getRequiredFeatures() {
        return new com.google.android.gms.common.d_2[0];
    }

    @Override
    public void setAccountAccessor(a5.w_2 accountAccessor) {
    }

    @Override
    public void setConnectionCallbacks(b5.b_2.c_2 callbacks) {
    }
}
