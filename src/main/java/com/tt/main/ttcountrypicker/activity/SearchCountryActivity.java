package com.tt.main.ttcountrypicker.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.country.CountryAdapter;
import picker.CountryPicker;

/**
 * The country list screen: shows every country through CountryAdapter (Arabic names when
 * COUNTRY_LANG is AR, the section header when IS_TWO_WAY_LIST) and hands the tapped one back as
 * RESULT_MODEL.
 */
public class SearchCountryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        CountryAdapter adapter = new CountryAdapter(this, CountryPicker.countries(this),
                "AR".equalsIgnoreCase(getIntent().getStringExtra("COUNTRY_LANG")),
                getIntent().getBooleanExtra("IS_TWO_WAY_LIST", false));
        adapter.setOnItemClickListener(country -> {
            setResult(RESULT_OK, new Intent().putExtra("RESULT_MODEL", country));
            finish();
        });
        list.setAdapter(adapter);
        setContentView(list);
    }
}
