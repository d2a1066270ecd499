/*
 * A manual Android demo that fills a TaskQueue with dialog tasks, so that each dialog is shown
 * only after the previous one closes. Task 0 runs at once. The MultiTask of 1 and 2 shows both
 * dialogs together and waits until both are closed. Tasks 3 to 13 arrive at random delays. Tags 3
 * to 6 add a button that calls offer, clear, remove, or dismisses and then opens a second queue.
 */
package com.library.app.utils.queue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

public class TaskQueueTest {

    /**
     * A static counter used to number queue names. test resets it, and each createQueue call
     * raises it.
     */
    private static int queueNumber = 0;

    public void test(Context context) {
        queueNumber = 0;
        createQueue(context);
    }

    private static void createQueue(final Context context) {
        queueNumber++;
        final TaskQueue taskQueue = new TaskQueue("任务队列" + queueNumber);
        taskQueue.offer(new DialogTestTask(context, 0));
        taskQueue.offer(new TaskQueue.MultiTask(new DialogTestTask(context, 1), new DialogTestTask(context, 2)));

        // The no-argument Handler binds to the calling thread's Looper, so createQueue must run on
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();
        for (int i = 3; i <= 13; i++) {
            // The delay falls in [0, 1000*i) ms, so for i = 5 it is under 5000 ms. Later tags can
            // therefore arrive before earlier ones.
            long time = (long) (Math.random() * 1000 * i);
            int index = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    taskQueue.offer(new DialogTestTask(context, index));
                }
            }, time);
        }
    }

    private static class DialogTestTask implements TaskQueue.Task {

        private final Context context;
        private final int tag;

        public DialogTestTask(Context context, int tag) {
            this.context = context;
            this.tag = tag;
        }

        @Override
        public void run(final TaskQueue taskQueue) {
            DialogInterface.OnClickListener onClickListener;
            String positive;
            switch (tag) {
                case 3:
                    onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tag -1 falls to the default case and gets a plain confirm button.
                            taskQueue.offer(new DialogTestTask(context, -1));
                        }
                    };
                    positive = "新增一个任务";
                    break;
                case 4:
                    onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // After clear, the dismiss listener of this same dialog finds no
                            // running task and starts nothing.
                            taskQueue.clear();
                        }
                    };
                    positive = "清空当前队列";
                    break;
                case 5:
                    onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // peek returns null when nothing waits, and remove then returns false.
                            // While task 5 is still running, the proceed inside remove starts
                            // nothing.
                            taskQueue.remove(taskQueue.peek());
                        }
                    };
                    positive = "移除下一个任务";
                    break;
                case 6:
                    onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Frees the slot before the dialog closes. By the time the dismiss
                            // listener fires, the running task is a different one, so that second
                            // call returns false.
                            taskQueue.notifyTaskDismissed(DialogTestTask.this);//手动Dismiss激活
                            createQueue(context);
                        }
                    };
                    positive = "创建新队列";
                    break;
                default:
                    onClickListener = null;
                    positive = "确定";
                    break;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(taskQueue.getName())
                    .setMessage("这是任务" + tag + "，本任务创建时当前队列里任务数量为" + taskQueue.size())
                    .setPositiveButton(positive, onClickListener)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {//弹框Dismiss的时候，通知队列
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            taskQueue.notifyTaskDismissed(DialogTestTask.this);//手动Dismiss激活
                        }
                    });
            // The cancel button is added only for tags that have an action button.
            if (onClickListener != null) {
                builder.setNegativeButton("取消", null).show();
            } else {
                builder.show();
            }

        }

    }

}
