/*
 * Maps the view id of a tapped control on the activity-publishing form to a fixed analytics event
 * name and reports it through MobclickAgent. Callers pass the clicked view's id, and each
 * recognised id produces exactly one onEvent call. Ids that are not listed fall through to the
 * default branch and report nothing. The class holds no state, so the static method can be called
 * from any click handler that has a Context.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.personPortrayal.MobclickAgentEvent;

public class OperateUmengStatistics implements MobclickAgentEvent {

    /**
     * The event name is chosen only by the id, never by the view's content. Java requires every
     * case label to be a distinct constant, so tracking a new control means adding a case with its
     * own event string.
     */
    public static void uMengClickEvent(Context context, int id) {
        switch (id) {
            // 活动名称
            case R.id.ac_name:
                MobclickAgent.onEvent(context, "发布活动_活动名称");
                // Only the activity-name case also writes a debug log line under the uMeng tag;
                // every other case reports without logging.
                Log.d("uMeng", "uMengClickEvent: 发布活动_活动名称");
                break;
            //联系电话
            case R.id.contact_phone_edit:
                MobclickAgent.onEvent(context, "发布活动_联系电话");
                break;
            //活动开始时间
            case R.id.start_time:
                MobclickAgent.onEvent(context, "发布活动_活动开始时间");
                break;
            //结束时间
            case R.id.end_time:
                MobclickAgent.onEvent(context, "发布活动_活动结束时间");
                break;
            //活动地址
            case R.id.activity_place:
                MobclickAgent.onEvent(context, "发布活动_活动地址");
                break;
            //发布单位
            case R.id.enrolment_unit:
                MobclickAgent.onEvent(context, "发布活动_发布单位");
                break;
            //活动名额
            case R.id.person_num_edit:
                MobclickAgent.onEvent(context, "发布活动_活动名额");
                break;
            //报名费单价
            case R.id.money_e:
                MobclickAgent.onEvent(context, "发布活动_费用_报名费单价");
                break;
            //活动减免
            case R.id.text_reduction:
                MobclickAgent.onEvent(context, "发布活动_费用_减免活动");
                break;
            //预览
            case R.id.commit_btn:
                MobclickAgent.onEvent(context, "发布活动_费用_预览");
                break;
            //注意事项
            case R.id.matters_needing_attention:
                MobclickAgent.onEvent(context, "发布活动_注意事项");
                break;
            //下一步
            case R.id.bt_next_step:
                MobclickAgent.onEvent(context, "发布活动_下一步");
                break;
            //扫一扫
            case R.id.img_more:
                MobclickAgent.onEvent(context, "发布活动_扫一扫");
                break;
            //管理协议
            case R.id.release_management_protocol:
                MobclickAgent.onEvent(context, "发布活动_管理协议");
                break;
            //我同意_管理协议
            case R.id.agreement_selector_check_apply:
                MobclickAgent.onEvent(context, "发布活动_我同意_管理协议");
                break;

            //活动宣传图
            case R.id.choose_photo:
                MobclickAgent.onEvent(context, "发布活动_活动宣传图");
                break;

            //详情描述
            case R.id.detailed_description:
                MobclickAgent.onEvent(context, "发布活动_详情描述");
                break;
            //年龄限制
            case R.id.age_limit:
                MobclickAgent.onEvent(context, "发布活动_年龄限制");
                break;
            //模板按钮
            case R.id.publish_event_use_template:
                // Unlike the rest, this event name and the share-plan one below do not carry the
                // 发布活动_ prefix, so they are reported under names outside that group.
                MobclickAgent.onEvent(context, "Publish_event_use_template");
                break;
            //报名类型
            case R.id.sign_type:
                MobclickAgent.onEvent(context, "发布活动_报名类型");
                break;
            //我同意分享方案
            case R.id.i_agree_people_share:
                MobclickAgent.onEvent(context, "RELEASE_EVENT_I_AGREE_SHARE_PLAN");
                break;
            //报名截止时间
            case R.id.signup_end_time_text:
                MobclickAgent.onEvent(context, "发布活动_报名截止时间");
                break;
            // Any other id, including 0 or a view that is not on this form, is ignored without
            // reporting or logging.
            default:
                break;
        }

    }

}
