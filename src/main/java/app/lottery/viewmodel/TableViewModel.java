/*
 * Loads standings rows for a season and sort point and exposes them as LiveData with a load state:
 * loading first, then content, empty or error. sortPoint goes in the filter's second slot, where
 * the other view models pass a round id.
 */
package app.lottery.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ralnevan.android.bean.TableData;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.base.BaseViewModel;
import app.api.JsonParams;
import home.data.api.DataApi;

import java.util.ArrayList;
import java.util.List;

public class TableViewModel extends BaseViewModel {
    public TableViewModel(Application application) {
        super(application);
    }

    public void loadTable(String seasonId, String sortPoint) {
        loadState.setValue(4);
        DataApi.fetchTableData(JsonParams.buildTournamentFilterJson(seasonId, sortPoint, "", ""), new ResultCallback<ArrayList<TableData>, ErrorMessage>() {
            @Override
            public void onError(ErrorMessage message) {
                loadState.setValue(2);
            }

            @Override
            public void onSuccess(ArrayList<TableData> list) {
                if (list != null && list.size() > 0) {
                    // Rows are replaced only on a non-empty reply; an empty reply or an error
                    // leaves the earlier rows in tableData and changes only loadState.
                    tableData.setValue(list);
                    loadState.setValue(0);
                } else {
                    loadState.setValue(1);
                }
            }
        });
    }

    public MutableLiveData<List<TableData>> tableData = new MutableLiveData<>();
    // 4 loading, 2 error, 1 empty, 0 content
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();

}
