/*
 * Bottom-sheet picker offering a single wheel of time intervals, each shown as a number followed
 * by a unit text. Callers fill the shared time and unit lists with setTimeIntervals, may preselect
 * an entry with setTimeInterval, then call show. show picks the first entry as the default when
 * nothing was preselected, and onCreate, run by the first show, builds the wheel and scrolls it to
 * the selected number. Pressing the confirm button writes the wheel's current entry into the
 * dialog's TimeInterval and passes it to the ChooseComplete callback; either button dismisses the
 * dialog.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.wangqing.huipai.R;

import java.util.ArrayList;
import java.util.List;

public class TimeIntervalDialog extends Dialog {

  @BindView(R.id.cancelBtn)
  TextView cancelBtn;
  @BindView(R.id.sureBtn)
  TextView sureBtn;
  @BindView(R.id.titleText)
  TextView titleText;
  @BindView(R.id.line_hh)
  View lineHh;
  @BindView(R.id.wheel_time)
  WheelView wheel_time;
  private View contentView;
  private String titleTextName = "";
  /**
   * These lists are static, so every TimeIntervalDialog instance shares them, and setTimeIntervals
   * on one instance replaces them for all; entries at the same index form one choice.
   */
  private static final List<Long> time = new ArrayList<>();
  private static final List<String> unit = new ArrayList<>();

  private TimeInterval timeInterval;

  public TimeInterval getDate() {
    return timeInterval;
  }

  /**
   * Parses text such as "2天" into time 2 and unit "天". A null string keeps any earlier value but
   * still makes sure timeInterval exists. A number part that isn't a valid long makes Long.valueOf
   * throw NumberFormatException.
   */
  public void setTimeInterval(String interval) {
    if (timeInterval == null) timeInterval = new TimeInterval();
    if (interval == null) return;
    String[] strings = divideRoomName(interval);
    if (strings.length < 2) return;
    timeInterval.setTime(Long.valueOf(strings[0]));
    timeInterval.setUnit(strings[1]);
  }

  public void setTimeIntervals(List<String> intervals) {
    // The lists are cleared first, so each call replaces the previous choices instead of appending
    // to them.
    time.clear();
    unit.clear();
    for (String interval : intervals) {
      String[] strings = divideRoomName(interval);
      if (strings.length < 2) return;
      time.add(Long.valueOf(strings[0]));
      unit.add(strings[1]);
    }
  }

  private boolean cyclic = false;

  /**
   * Read only in onCreate, so it must be set before the first show.
   */
  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
  }

  public TimeIntervalDialog(Context context) {
    super(context, R.style.BottomDialog);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_interval, null);
    setContentView(contentView);
    ButterKnife.bind(this, contentView);
    // Window sizing runs after the content view is bound, because it measures contentView to get
    // the height.
    onViewShow();
    setWheelStyle(wheel_time);
    titleText.setText(titleTextName);
    wheel_time.setAdapter(new WheelAdapter() {
      @Override
      public int getItemsCount() {
        // Uses the shorter list, so unequal lengths never index past either list.
        return Math.min(time.size(), unit.size());
      }

      @Override
      public Object getItem(int index) {
        return time.get(index) + unit.get(index);
      }

      @Override
      public int indexOf(Object o) {
        // Besides returning the position, this copies the parsed number and unit into
        // timeInterval, so a lookup also changes the selection later passed to the callback.
        timeInterval.setTime(Long.valueOf(divideRoomName(o.toString())[0]));
        timeInterval.setUnit(divideRoomName(o.toString())[1]);

        return time.indexOf(Long.valueOf(divideRoomName(o.toString())[0]));
      }
    });
    wheel_time.setCyclic(cyclic);
    // timeInterval must be non-null here. show supplies it from the first list entry when
    // setTimeInterval wasn't called, which needs setTimeIntervals to have run before show.
    chooseDate(timeInterval);
  }

  // Splits the text into its non-Chinese part (the number) and its Chinese characters (the unit)
  public String[] divideRoomName(String name) {
    String[] s = new String[2];
    StringBuilder sB00 = new StringBuilder();
    StringBuilder sB01 = new StringBuilder();
    // Each character is tested on its own against the CJK ideograph range, so order doesn't
    // matter: "1天2" yields "12" and "天". An empty name leaves both array elements null.
    if (name.length() > 0) {
      for (int i = 0; i < name.length(); i++) {
        if (name.substring(i, i + 1).matches("[\u4e00-\u9fa5]+")) {
          sB01.append(name.substring(i, i + 1));
        } else {
          sB00.append(name.substring(i, i + 1));
        }
      }
      s[0] = sB00.toString();
      s[1] = sB01.toString();
    }
    return s;
  }

  public interface ChooseComplete {
    void choose(TimeInterval timeInterval);
  }

  private ChooseComplete chooseComplete;

  public void setChooseComplete(ChooseComplete chooseComplete) {
    this.chooseComplete = chooseComplete;
  }

  private void setWheelStyle(WheelView wheel) {
    wheel.setTextSize(20);
    wheel.setDividerColor(getContext().getResources().getColor(R.color.white));
    wheel.setTextColorCenter(getContext().getResources().getColor(R.color.color_ff333333));
    wheel.setTextColorOut(getContext().getResources().getColor(R.color.color999));
    wheel.setDividerColor(getContext().getResources().getColor(R.color.white));
  }

  public void setTitleText(String titleText) {
    this.titleTextName = titleText;
  }

  @Override
  public void show() {
    // Runs before super.show because super.show triggers onCreate, which reads timeInterval to
    // place the wheel.
    if (timeInterval == null && time.size() > 0 && unit.size() > 0)
      timeInterval = new TimeInterval(time.get(0), unit.get(0));
    super.show();
  }

  private void chooseDate(TimeInterval timeInterval) {
    // indexOf compares Long values with equals; a time that isn't in the list gives -1.
    wheel_time.setCurrentItem(time.indexOf(timeInterval.getTime()));
  }

  private void onViewShow() {
    getWindow().setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.x = 0; // 新位置X坐标
    lp.y = 0; // 新位置Y坐标
    lp.width = getContext().getResources().getDisplayMetrics().widthPixels; // 宽度
    // Measuring with zero (unspecified) specs yields the layout's natural height, which becomes
    // the window height while the width spans the screen.
    contentView.measure(0, 0);
    lp.height = contentView.getMeasuredHeight();
    lp.dimAmount = 0.6f; // 黑暗度
    getWindow().setAttributes(lp);
  }

  @Optional
  @OnClick({R.id.cancelBtn, R.id.sureBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancelBtn:
        break;
      case R.id.sureBtn:
        // Passes the dialog's TimeInterval object, set from the current wheel item, not a copy.
        // Both buttons dismiss the dialog afterwards.
        int index = wheel_time.getCurrentItem();
        // Checked against the shorter list, so an out-of-range wheel position leaves the previous
        // selection untouched instead of throwing.
        if (timeInterval != null && index >= 0 && index < Math.min(time.size(), unit.size())) {
          timeInterval.setTime(time.get(index));
          timeInterval.setUnit(unit.get(index));
        }
        if (chooseComplete != null) chooseComplete.choose(timeInterval);
        break;
      default:
        break;
    }
    dismiss();
  }

  /**
   * Mutable holder. getDate and the callback both hand out this same instance, so later selections
   * change the object callers already hold.
   */
  public static class TimeInterval {
    private Long time;
    private String unit;

    public TimeInterval() {
    }

    public TimeInterval(Long time, String unit) {
      this.time = time;
      this.unit = unit;
    }

    public String getFormatText() {
      // Plain string concatenation: time 30 and unit "分" give "30分", and a null field shows as
      // "null".
      return time + unit;
    }

    public Long getTime() {
      return time;
    }

    public void setTime(Long time) {
      this.time = time;
    }

    public String getUnit() {
      return unit;
    }

    public void setUnit(String unit) {
      this.unit = unit;
    }
  }
}
