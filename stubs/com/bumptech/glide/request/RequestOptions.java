// Stand-in for Glide's RequestOptions (com.github.bumptech.glide): options for one load.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public RequestOptions() {
    }
}
