package app.lottery.viewmodel;

import android.app.Application;

import c.n.o;

import com.ralnevan.android.bean.TableData;

import app.base.common.ResultCallback;
import app.error.ErrorMessage;
import app.client.core.base.BaseViewModel;
import app.api.JsonParams;
import home.data.api.DataApi;

import java.util.ArrayList;
import java.util.List;

public class TableViewModel extends BaseViewModel {
    public TableViewModel(Application application) {
        super(application);
    }

    /**
     * loadState becomes 4 before the request. The callback then sets 2 on error, 0 when rows
     * arrive, and 1 for a null or empty list.
     */
    public void loadTable(String seasonId, String sortPoint) {
        loadState.b(4);
        DataApi.fetchTableData(JsonParams.buildTournamentFilterJson(seasonId, sortPoint, "", ""), new ResultCallback<ArrayList<TableData>, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage message) {
                loadState.b(2);
            }

            @Override
            public void onSuccess(ArrayList<TableData> list) {
                if (list != null && list.size() > 0) {
                    // Empty results leave tableData untouched, so it keeps the previous table.
                    tableData.b(list);
                    loadState.b(0);
                } else {
                    loadState.b(1);
                }
            }
        });
    }

    public o<List<TableData>> tableData = new o<>();
    // 4 loading, 2 error, 1 empty, 0 content
    public o<Integer> loadState = new o<>();

}
