package com.tt.main.ttcountrypicker.callback;

import com.tt.main.ttcountrypicker.model.CountryModel;

/** Told which country row of the picker list was tapped. */
public interface OnItemClickListener {
    void onItemClick(CountryModel country);
}
