// Stand-in for the HTTP client's URL type: the address of a request.
package net;

public final class Url {
    public final String url;

    public Url(String url) {
        this.url = url;
    }
}
