// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the answer to one room request.
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean isSuccess, int errcode, String results);
}
