/*
 * Binds editable name and phone rows for adding managers, and writes every keystroke back into the
 * row's entity. Rows are recycled, so each bind first detaches the text watchers that the last
 * bind stored in the view tags. It then loads the entity's values and attaches new watchers tied
 * to the current entity. The clear icons show only while their field has text and empty it through
 * the same watcher path.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AddManagerEntity;

import java.util.List;

public class AddManagerAdapter extends PagingBaiscAdapter<AddManagerEntity> {
    public AddManagerAdapter(List<AddManagerEntity> pushEntityList, Context context) {
        super(R.layout.adapter_addmanager, pushEntityList, context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddManagerEntity addManagerEntity) {
        EditText edit_name = baseViewHolder.getView(R.id.manager_name);
        EditText edit_phone = baseViewHolder.getView(R.id.manager_phone);
        // Must run before setText below; otherwise the old watcher would fire and write this
        // entity's text into the entity that last used this recycled view.
        if (edit_name.getTag(R.id.manager_name) instanceof TextWatcher) {
            edit_name.removeTextChangedListener((TextWatcher) edit_name.getTag(R.id.manager_name));
        }
        if (edit_phone.getTag(R.id.manager_phone) instanceof TextWatcher) {
            edit_phone.removeTextChangedListener((TextWatcher) edit_phone.getTag(R.id.manager_phone));
        }
        // A null or empty name still sets "", so text left from a recycled row does not linger.
        if (!TextUtils.isEmpty(addManagerEntity.getName())) {
            edit_name.setText(addManagerEntity.getName());
        } else {
            edit_name.setText("");
        }
        if (!TextUtils.isEmpty(addManagerEntity.getPhone())) {
            edit_phone.setText(addManagerEntity.getPhone());
        } else {
            edit_phone.setText("");
        }

        // The clear icons are set from what the fields actually show after loading; for example, a
        // stored phone "" hides closephone_icon.
        baseViewHolder.setVisible(R.id.closename_icon, edit_name.getText().toString().length() > 0);
        baseViewHolder.setVisible(R.id.closephone_icon, edit_phone.getText().toString().length() > 0);


        edit_name.setHorizontallyScrolling(false);

        edit_name.setSingleLine(false);
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The entity always holds what is typed, so the caller reads finished input from
                // the data list rather than from the views.
                addManagerEntity.setName(editable.toString());
                baseViewHolder.setVisible(R.id.closename_icon, editable.toString().length() > 0);

            }
        };
        edit_name.addTextChangedListener(nameWatcher);
        // Kept in the tag so the next bind of this view can find and remove this exact watcher.
        edit_name.setTag(R.id.manager_name, nameWatcher);
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                addManagerEntity.setPhone(editable.toString());
                baseViewHolder.setVisible(R.id.closephone_icon, editable.toString().length() > 0);
            }
        };
        edit_phone.addTextChangedListener(phoneWatcher);
        edit_phone.setTag(R.id.manager_phone, phoneWatcher);

        edit_phone.setHorizontallyScrolling(false);

        edit_phone.setSingleLine(false);
        baseViewHolder.setOnClickListener(R.id.closephone_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires phoneWatcher, which sets the entity's phone to "" and
                // hides this icon.
                baseViewHolder.setText(R.id.manager_phone, "");
            }
        });
        baseViewHolder.setOnClickListener(R.id.closename_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseViewHolder.setText(R.id.manager_name, "");
            }
        });

    }


}
