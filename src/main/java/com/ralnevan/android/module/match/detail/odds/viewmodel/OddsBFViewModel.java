/*
 * Provides trade data and display helpers for a match's trading-volume screens. loadTrades and
 * loadBigTrades send a section key, lotteryId and matchId through OddsTradeRequest. They publish a
 * load state plus currency, pie and list data through LiveData and ObservableField values that the
 * screens observe. loadTrades serves two sections chosen by loadType. Each section has its own
 * state holder, so the sections show progress and failure independently. The remaining methods
 * turn the type codes 100/200/300, percent strings and signed numbers into colors, drawables,
 * chart series and labels for binding.
 */
package com.ralnevan.android.module.match.detail.odds.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.customView.odds.bean.FoldingMapBean;
import com.ralnevan.android.customView.odds.bean.PieBean;
import com.ralnevan.android.module.match.detail.DataFootballMatchBaseInfoBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeBigDetailBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.BetFairTradeStatisticsBoListBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.OddsTradeTotalBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.TradePieChartBoBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.WdlLineChartBean;
import com.ralnevan.android.module.match.detail.odds.bean.bf.WinOrDrawOrLoseLineChartBean;

import app.ResultCallback;
import app.error.ErrorMessage;
import app.util.HtmlUtils;
import app.match.odds.request.OddsTradeRequest;

import java.util.ArrayList;
import java.util.List;

public class OddsBFViewModel extends AndroidViewModel implements LifecycleObserver {

    public DataFootballMatchBaseInfoBean matchBaseInfo;

    /**
     * allTradeState tracks loadType 1 of loadTrades, allTradeStateField tracks loadType 2, and
     * bigTradeState tracks loadBigTrades.
     */
    public MutableLiveData<Integer> allTradeState = new MutableLiveData<>();
    public MutableLiveData<Integer> bigTradeState = new MutableLiveData<>();
    public ObservableField<Integer> allTradeStateField = new ObservableField<>();

    //成交数量
    public MutableLiveData<List<BetFairTradeStatisticsBoListBean>> tradeStatistics = new MutableLiveData<>();
    //胜平负折线图
    public MutableLiveData<List<FoldingMapBean>> wdlChartLines = new MutableLiveData<>();
    //成交金额饼图
    public ObservableField<TradePieChartBoBean> allPieChart = new ObservableField<>();
    //成交金额货币类型
    public ObservableField<String> allCurrency = new ObservableField<>();
    //胜平负货币类型
    public ObservableField<String> wdlCurrency = new ObservableField<>();
    //胜平负概览数据
    public ObservableField<OddsTradeTotalBean> wdlTotal = new ObservableField<>();
    //大宗成交
    public MutableLiveData<List<BetFairTradeBigDetailBean>> blockTradeDetails = new MutableLiveData<>();
    //大宗成交货币类型
    public ObservableField<String> blockCurrency = new ObservableField<>();
    //大宗成交 得主成交金额对应百分比(%)
    public ObservableField<TradePieChartBoBean> blockPieChart = new ObservableField<>();

    /**
     * Every request goes through this one repository. Results come back through ResultCallback.
     */
    public final OddsTradeRequest repository;

    /**
     * Both ids are sent with every fetch, so they must be set before loadTrades or loadBigTrades
     * is called.
     */
    public String matchId;
    public String lotteryId;

    public OddsBFViewModel(Application application) {
        super(application);
        this.repository = new OddsTradeRequest();
    }

    /**
     * Returns a color resource id, not a resolved color. Any code other than 200 or 300 gets the
     * same red as 100.
     */
    public int getTypeColor(int type) {
        switch (type) {
            case 100:
                return R.color.color_f84948;
            case 200:
                return R.color.color_06b588;
            case 300:
                return R.color.color_3775ff;
            default:
                return R.color.color_f84948;
        }
    }

    /**
     * Lighter companions to getTypeColor, with the same fallback to the 100 color for unknown
     * codes.
     */
    public int getTypeLightColor(int type) {
        switch (type) {
            case 100:
                return R.color.color_ffcecf;
            case 200:
                return R.color.color_88e1ca;
            case 300:
                return R.color.color_a8c3ff;
            default:
                return R.color.color_ffcecf;
        }
    }

    /**
     * Starts from the red dot, so an unknown code, or a level other than 1 or 2, keeps red. For
     * example, type 200 with level 3 returns the red dot, not a green one.
     */
    public Drawable getTypeDotDrawable(int type, int level) {
        Drawable drawable = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_dot_red);
        switch (type) {
            case 100:
                if (level == 1) {
                    drawable = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_dot_red);
                } else if (level == 2) {
                    drawable = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_dot_ffcecf);
                }
                break;
            case 200:
                if (level == 1) {
                    drawable = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_dot_green);
                } else if (level == 2) {
                    drawable = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_dot_88e1ca);
                }
                break;
            case 300:
                if (level == 1) {
                    drawable = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_dot_blue);
                } else if (level == 2) {
                    drawable = HtmlUtils.getDrawable(App.getInstance(), R.drawable.bg_dot_a8c3ff);
                }
                break;
        }
        return drawable;
    }

    /**
     * Returns null only for a null item. An unknown code or a missing chart list gives an empty
     * list, otherwise one amount per chart point in order.
     */
    public List<String> getTypeAmounts(int type, OddsTradeTotalBean currentItem) {
        if (currentItem == null) {
            return null;
        }
        List<String> arrayList = new ArrayList<>();
        List<WinOrDrawOrLoseLineChartBean> lineChart = null;
        switch (type) {
            case 100:
                lineChart = currentItem.getWinLineChartBoList();
                break;
            case 200:
                lineChart = currentItem.getDrawLineChartBoList();
                break;
            case 300:
                lineChart = currentItem.getLossLineChartBoList();
                break;
        }
        if (lineChart != null) {
            for (WinOrDrawOrLoseLineChartBean bean : lineChart) {
                arrayList.add(bean.getAmount());
            }
        }
        return arrayList;
    }

    /**
     * Uses the same code-to-list choice as getTypeAmounts, but collects prices. It always wraps
     * them in a single series colored by getTypeColor, so an unknown code yields one series with
     * no points.
     */
    public List<FoldingMapBean> getTypePriceLines(int type, OddsTradeTotalBean currentItem) {
        if (currentItem == null) {
            return null;
        }
        List<String> arrayList = new ArrayList<>();
        List<WinOrDrawOrLoseLineChartBean> lineChart = null;
        switch (type) {
            case 100:
                lineChart = currentItem.getWinLineChartBoList();
                break;
            case 200:
                lineChart = currentItem.getDrawLineChartBoList();
                break;
            case 300:
                lineChart = currentItem.getLossLineChartBoList();
                break;
        }
        if (lineChart != null) {
            for (WinOrDrawOrLoseLineChartBean bean : lineChart) {
                arrayList.add(bean.getPrice());
            }
        }

        List<FoldingMapBean> lines = new ArrayList<>();
        lines.add(new FoldingMapBean(getTypeColor(type), arrayList));
        return lines;
    }

    public String getTypeTitle(int type) {
        switch (type) {
            case 100:
                return "主胜交易趋势";
            case 200:
                return "平局交易趋势";
            case 300:
                return "客胜交易趋势";
            default:
                return "";
        }
    }

    /**
     * Text that is null or not a number parses to 0 and keeps the neutral color. For example,
     * "1.5" gives red, "-0.2" gives green, and "abc" stays neutral.
     */
    public int getSignColor(String text) {
        int color = HtmlUtils.getColor(App.getInstance(), R.color.color_333333);
        double number = 0;
        try {
            number = Double.parseDouble(text);
        } catch (Exception e) {
        }
        if (number > 0) {
            color = HtmlUtils.getColor(App.getInstance(), R.color.color_f84948);
        } else if (number < 0) {
            color = HtmlUtils.getColor(App.getInstance(), R.color.color_06b588);
        }
        return color;
    }

    /**
     * Slices are always added in the order 100, 200, 300, with the same colors getTypeColor uses.
     * A null bean gives an empty list rather than null.
     */
    public List<PieBean> getPieBeans(TradePieChartBoBean bean) {
        List<PieBean> beans = new ArrayList<>();
        if (bean != null) {
            beans.add(new PieBean(R.color.color_f84948, percentToAngle(bean.getWinPercent()), "主胜"));
            beans.add(new PieBean(R.color.color_06b588, percentToAngle(bean.getDrawPercent()), "平"));
            beans.add(new PieBean(R.color.color_3775ff, percentToAngle(bean.getLossPercent()), "客胜"));
        }
        return beans;
    }

    /**
     * The first marker is tested first, so text containing both characters takes the first color.
     * Null or unmatched text stays neutral.
     */
    public int getDirectionColor(String text) {
        int color = HtmlUtils.getColor(App.getInstance(), R.color.color_333333);
        if (text != null) {
            if (text.contains("买")) {
                color = HtmlUtils.getColor(App.getInstance(), R.color.color_f84948);
            } else if (text.contains("卖")) {
                color = HtmlUtils.getColor(App.getInstance(), R.color.color_06b588);
            }
        }
        return color;
    }

    public void onReloadClick(View view) {
        // Reloads only the loadType 2 section, whose status lives in allTradeStateField.
        loadTrades(2);
    }

    /**
     * Maps the result codes "0", "1" and "3" to labels. Any other code yields an empty string.
     */
    public String getResultLabel(String result) {
        String label;
        switch (result) {
            case "0":
                label = "客胜";
                break;
            case "1":
                label = "平局";
                break;
            case "3":
                label = "主胜";
                break;
            default:
                label = "";
        }
        return label;
    }

    /**
     * Strips every "%" and scales 0–100 onto 0–360 degrees, so "25%" gives 25 / 100 × 360 = 90.
     * Null or unparseable input gives 0.
     */
    public final float percentToAngle(String percent) {
        float angle = 0;
        if (percent != null) {
            try {
                float value = Float.valueOf(percent.replaceAll("%", ""));
                angle = value / 100f * 360f;
            } catch (Exception e) {
            }
        }
        return angle;
    }

    // loadType 1 更新成交数据，2 更新胜平负数据；状态值 4 加载中，0 成功，2 失败
    public void loadTrades(int loadType) {
        if (loadType == 1) {
            allTradeState.setValue(4);
        } else if (loadType == 2) {
            allTradeStateField.set(4);
        }

        // Both sections share the "trade_all" key. loadType is passed through, and the callback
        // uses it again to pick which fields to fill.
        repository.fetchTradeOdds("trade_all", lotteryId, matchId, loadType, new ResultCallback<OddsTradeTotalBean, ErrorMessage>() {
            @Override
            public void onSuccess(OddsTradeTotalBean data) {
                if (loadType == 1) {
                    // The state becomes success even when data is null. Fields are only
                    // overwritten with non-null values, so earlier values stay on screen.
                    allTradeState.setValue(0);
                    if (data != null) {
                        if (data.getCurrency() != null) {
                            allCurrency.set(data.getCurrency());
                        }
                        if (data.getTradePieChartBo() != null) {
                            allPieChart.set(data.getTradePieChartBo());
                        }
                        if (data.getBetFairTradeStatisticsBoList() != null) {
                            tradeStatistics.setValue(data.getBetFairTradeStatisticsBoList());
                        }
                    }
                } else if (loadType == 2) {
                    allTradeStateField.set(0);
                    if (data != null) {
                        wdlTotal.set(data);
                        if (data.getCurrency() != null) {
                            wdlCurrency.set(data.getCurrency());
                        }
                        // Each row adds one point to each of the three series. For example, two
                        // rows produce three lines of two points each, colored in the same order
                        // as the pie slices.
                        List<WdlLineChartBean> charts = data.getWdlLineChartBoList();
                        if (charts != null) {
                            List<String> win = new ArrayList<>();
                            List<String> draw = new ArrayList<>();
                            List<String> loss = new ArrayList<>();
                            for (WdlLineChartBean bean : charts) {
                                win.add(bean.getWinAmount());
                                draw.add(bean.getDrawAmount());
                                loss.add(bean.getLossAmount());
                            }
                            List<FoldingMapBean> lines = new ArrayList<>();
                            lines.add(new FoldingMapBean(R.color.color_f84948, win));
                            lines.add(new FoldingMapBean(R.color.color_06b588, draw));
                            lines.add(new FoldingMapBean(R.color.color_3775ff, loss));
                            wdlChartLines.setValue(lines);
                        }
                    }
                }
            }

            @Override
            public void onError(ErrorMessage error) {
                // Only the status changes on error, so previously loaded data remains visible.
                if (loadType == 1) {
                    allTradeState.setValue(2);
                } else if (loadType == 2) {
                    allTradeStateField.set(2);
                }
            }
        });
    }

    /**
     * Only loadType 1 sets any state or fields. Other values still send a request but ignore its
     * result.
     */
    public void loadBigTrades(int loadType) {
        if (loadType == 1) {
            bigTradeState.setValue(4);
        }
        repository.fetchTradeOdds("trade_big", lotteryId, matchId, loadType, new ResultCallback<OddsTradeTotalBean, ErrorMessage>() {
            @Override
            public void onSuccess(OddsTradeTotalBean data) {
                if (loadType == 1) {
                    bigTradeState.setValue(0);
                    if (data != null) {
                        if (data.getCurrency() != null) {
                            blockCurrency.set(data.getCurrency());
                        }
                        // Reads a different pie getter than the one loadTrades uses for
                        // allPieChart.
                        if (data.getBetFairTradePieChartBo() != null) {
                            blockPieChart.set(data.getBetFairTradePieChartBo());
                        }
                        if (data.getBetFairBlockTradeDetailBoList() != null) {
                            blockTradeDetails.setValue(data.getBetFairBlockTradeDetailBoList());
                        }
                    }
                }
            }

            @Override
            public void onError(ErrorMessage error) {
                if (loadType == 1) {
                    bigTradeState.setValue(2);
                }
            }
        });
    }

}
