/*
 * Receives page requests from the paging manager and adds or clears the loaded data.
 */
package com.library.app.utils.list.paging;

public interface PagingDataHandler<T> {

    void onRequestData(int page);

    void onAddData(T data);

    void onClearData();

}
