/*
 * Row with a three-part distribution bar built from the view model's home win, draw and away win
 * counts, each paired with a label and a color resource.
 */
package app.match.attitude.holder;

import android.content.Context;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.bean.DistributionBean;

import app.databinding2.DistributionBarBinding;
import app.match.attitude.MatchAttitudeFragment;
import app.match.attitude.viewmodel.MatchAttitudeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主平客打散图列
 */
public class AttitudeDistributionHolder extends AttitudeItemHolder<DistributionBarBinding, Object> {

    public AttitudeDistributionHolder(DistributionBarBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Object data, Context context,
                     MatchAttitudeViewModel viewModel,
                     MatchAttitudeFragment viewer) {

        binding.setData(viewModel);
        // A new list is built on every bind, always in the order home win, draw, away win, with
        // the counts read at bind time; this list is only rebuilt when the row is bound again.
        List<DistributionBean> datas = new ArrayList<>();
        datas.add(new DistributionBean(viewModel.winCount.get(),"主胜", R.color.color_f84948));
        datas.add(new DistributionBean(viewModel.drawCount.get(), "平局", R.color.color_06b588));
        datas.add(new DistributionBean(viewModel.loseCount.get(),"客胜", R.color.color_3775ff));
        binding.distributionBar.setDatas(datas);
    }

}
