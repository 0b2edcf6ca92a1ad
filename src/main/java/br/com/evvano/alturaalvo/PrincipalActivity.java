/*
 * Collects the child's sex and both parents' heights, computes a target adult height in whole
 * centimetres, and opens ResultadoActivity with every value passed as a string extra. onCreate
 * binds the views and starts the banner ad, calcular validates the inputs and does the arithmetic,
 * and onResume empties both height fields each time the screen becomes visible again.
 */
package br.com.evvano.alturaalvo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class PrincipalActivity extends AppCompatActivity {
    private AdView mAdView;
    private RadioGroup sexo;
    private EditText alturaPai;
    private EditText alturaMae;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);

        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        sexo = findViewById(R.id.radioGroup);
        alturaPai = findViewById(R.id.alturaPai);
        alturaMae = findViewById(R.id.alturaMae);
    }

    /**
     * Runs only after all three checks pass, so both heights are non-empty when they are parsed.
     */
    public void calcular(View view) {
        // View.NO_ID means no radio button is checked. The checks run in order, so only the first
        // missing input is reported.
        if (sexo.getCheckedRadioButtonId() == View.NO_ID) {
            Toast.makeText(this, "Selecione o Sexo da Criança", Toast.LENGTH_LONG).show();
        } else if (alturaPai != null && "".equals(alturaPai.getText().toString())) {
            Toast.makeText(this, "Preencha a Altura do Pai", Toast.LENGTH_LONG).show();
        } else if (alturaMae != null && "".equals(alturaMae.getText().toString())) {
            Toast.makeText(this, "Preencha a Altura da Mãe", Toast.LENGTH_LONG).show();
        } else {
            String sexoStr = "";
            // If the checked button is neither menino nor menina, the result stays 0 and the sex
            // label stays empty.
            Integer resultado = 0;
            // Target height: parents' average, adjusted by 13 cm for the child's sex
            if (sexo.getCheckedRadioButtonId() == R.id.menino) {
                sexoStr = "Menino";
                // Integer division truncates: a mother of 160 and a father of 176 give
                // (160+176+13)/2 = 349/2 = 174 for a boy.
                resultado = (Integer.parseInt(alturaMae.getText().toString()) + Integer.parseInt(alturaPai.getText().toString())+13)/2;
            } else if (sexo.getCheckedRadioButtonId() == R.id.menina) {
                sexoStr = "Menina";
                // For a girl, the same parents give (160+176-13)/2 = 323/2 = 161.
                resultado = (Integer.parseInt(alturaMae.getText().toString()) + Integer.parseInt(alturaPai.getText().toString())-13)/2;
            }
            Intent i = new Intent(PrincipalActivity.this, ResultadoActivity.class);
            // These extra keys must match the keys that ResultadoActivity reads.
            i.putExtra("sexoStr", sexoStr);
            i.putExtra("alturaPai", alturaPai.getText().toString());
            i.putExtra("alturaMae", alturaMae.getText().toString());
            i.putExtra("resultado", resultado.toString());
            startActivity(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing here also runs after coming back from the result screen, so every new
        // calculation starts with empty height fields.
        this.alturaPai.setText("");
        this.alturaMae.setText("");
    }

    public void sair(View view) {
        finish();
    }
}
