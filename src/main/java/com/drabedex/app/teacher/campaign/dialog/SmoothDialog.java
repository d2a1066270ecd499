/*
 * Prompt dialog that sets a fixed title and chooses body text and button labels from an int type
 * given at construction; button handling is inherited from PromptDialog.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.content.Context;

/**
 * 按类型预置文案的提示框，按钮回调沿用 PromptDialog
 */
public class SmoothDialog extends PromptDialog {

    public SmoothDialog(Context context, int type) {
        super(context);
        setTitle("提示");
        // Cases 2 and 5 fall through to the same text and labels; cases 3 and 831 set only the
        // body, leaving button labels as PromptDialog has them, and any unlisted type keeps just
        // the title.
        switch (type) {
            case 1:
                setContent("该项已存在，请勿重复添加");
                setOkBtnText("知道了");
                break;
            case 2:
            case 5:
                setContent("内容已修改，是否保存？");
                setOkBtnText("保存");
                setCancelBtnText("不保存");
                break;
            case 3:
                setContent("确定为选中的报名者退费吗？");
                break;
            case 4:
                setContent("活动尚未发布，暂无报名信息");
                setOkBtnText("知道了");
                break;
            case 6:
                setContent("确定删除选中的未发布活动吗？");
                setOkBtnText("删除");
                break;
            case 202:
                setContent("该机构已存在，是否前往查看？");
                setOkBtnText("去查看");
                break;
            case 203:
                setContent("该机构已存在，如有疑问请联系客服");
                setOkBtnText("去查看");
                setCancelBtnText("联系客服");
                break;
            case 831:
                setContent("暂不支持购买活动保险，确定关闭保险吗？");
                break;
            case 989:
                setContent("该机构尚未认证，认证后才能发布");
                setOkBtnText("去认证");
                break;
            case 999:
                setContent("该机构正在审核中，请耐心等待");
                setOkBtnText("知道了");
                break;
            default:
                break;
        }
    }

    /**
     * 机构重复提示：type 7 显示创建者手机号（已隐藏中间四位）
     */
    public void show(int type, String phone, int schoolId) {
        // No constructor case handles 7, so this overwrites body and OK label on any built type,
        // while a cancel label set for 2, 5 or 203 stays; other types just show as built.
        if (type == 7) {
            setContent("该机构已由" + phone + "创建，请联系该用户将您添加为管理员");
            setOkBtnText("知道了");
        }
        show();
    }
}
