// Stand-in for com.mylhyl:zxing-scanner (not served): told what a scan or an image decode found.
// rawResult is null when nothing could be read.
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
