/*
 * Wraps a list of operation entries as a FindItem created with the value 4. OperationItem binds
 * actionParams, imgUrl and name by @JSONField key and exposes them through getters only, so JSON
 * binding fills its public fields directly.
 */
package com.ralnevan.android.module.home.find.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import home.find.model.FindItem;

import java.util.List;

@Keep
public class FindOperationBean extends FindItem {

    public FindOperationBean() {
        super(4);
    }

    public List<OperationItem> operationList;

    public List<OperationItem> getOperationList() {
        return operationList;
    }

    public void setOperationList(List<OperationItem> operationList) {
        this.operationList = operationList;
    }

    public static class OperationItem {
        /**
         * actionParams
         */
        @JSONField(name = "actionParams")
        public String actionParams;

        /**
         * imgUrl
         */
        @JSONField(name = "imgUrl")
        public String imgUrl;

        /**
         * name
         */
        @JSONField(name = "name")
        public String name;

        public String getActionParams() {
            return actionParams;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }
    }
}
