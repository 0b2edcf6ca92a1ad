/*
 * Shows the values received from PrincipalActivity next to a target range 5 cm either side of the
 * computed height, and loads a banner ad.
 */
package br.com.evvano.alturaalvo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ResultadoActivity extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultado);
        Intent i = getIntent();
        String sexoStr = i.getStringExtra("sexoStr");
        String alturaPaiStr = i.getStringExtra("alturaPai");
        String alturaMaeStr = i.getStringExtra("alturaMae");
        String resultadoStr = i.getStringExtra("resultado");
        // resultadoStr must be an integer string. A result of 174 gives a range of 169 to 179,
        // shown as "169 a 179 cm".
        String variacaoMenor = "" + (Integer.parseInt(resultadoStr) - 5);
        String variacaoMaior = "" + (Integer.parseInt(resultadoStr) + 5);
        ((TextView) findViewById(R.id.sexoSelecionado)).setText(sexoStr);
        ((TextView) findViewById(R.id.alturaPaiSelecionada)).setText(alturaPaiStr + " cm");
        ((TextView) findViewById(R.id.alturaMaeSelecionada)).setText(alturaMaeStr + " cm");
        ((TextView) findViewById(R.id.alturaAlvoSelecionada)).setText(resultadoStr + " cm");
        ((TextView) findViewById(R.id.variacaoSelecionada)).setText(variacaoMenor + " a " + variacaoMaior + " cm");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void voltar(View view) {
        // Finishing this activity brings back the screen that started it.
        finish();
    }
}
