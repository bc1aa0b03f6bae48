/*
 * Decodes the JSON list in the "services" extra into Services objects, builds a RecyclerView in
 * code with a vertical LinearLayoutManager, and makes that view the whole content. The same list
 * instance goes to whichever adapter is chosen, so rows the adapter removes also leave the
 * services field.
 */
package com.galvotor.samtaxi.Service.Finish;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotor.samtaxi.Service.Finish.Adapters.TasvieNoServiceAdatper;
import com.galvotor.samtaxi.Service.Finish.Adapters.TasvieServiceAdatper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the finished services given as JSON in the "services" extra; the "no_service" extra
 * picks TasvieNoServiceAdatper.
 */
public class TasvieServiceActivity extends Activity {
    /**
     * Starts as an empty list, so a missing extra gives an empty adapter rather than null; it is
     * package-visible so tests can read it.
     */
    List<DataModelTasvieService.Services> services = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra("services");
        if (json != null) {
            // The anonymous TypeToken subclass carries the generic element type, which a plain
            // Class literal loses to erasure.
            services = new Gson().fromJson(json, new TypeToken<List<DataModelTasvieService.Services>>() {}.getType());
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getIntent().getBooleanExtra("no_service", false)
                ? new TasvieNoServiceAdatper(this, services)
                : new TasvieServiceAdatper(this, services));
        setContentView(recyclerView);
    }
}
