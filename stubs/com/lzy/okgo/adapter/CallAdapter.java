// Stand-in for OkGo 3.x (com.lzy.okgo, not served): turns a request into another form of call
// (see com.lzy.okrx2.adapter).
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ?> request);
}
