/*
 * Robolectric tests that drive PrincipalActivity the way a user would: they select a sex, type the
 * parents' heights, press "Calcular", then inspect the intent it starts, the toasts it shows, or
 * whether it finishes. JUnit builds a new instance for each test, so each test gets its own
 * freshly set-up activity through the two fields. The intent is then used to launch
 * ResultadoActivity, which checks what reaches the result screen and that "Voltar" leads back to
 * empty height fields.
 */
package br.com.evvano.alturaalvo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlturaAlvoTest {
    /**
     * setup() runs the activity through create, start and resume, so its views exist before any
     * test touches them.
     */
    private final ActivityController<PrincipalActivity> controle = Robolectric.buildActivity(PrincipalActivity.class).setup();
    private final PrincipalActivity principal = controle.get();

    private static void clicar(Activity tela, String texto) {
        ArrayList<View> botoes = new ArrayList<>();
        tela.getWindow().getDecorView().findViewsWithText(botoes, texto, View.FIND_VIEWS_WITH_TEXT);
        // Presses the first view whose text matches; if none matches, get(0) throws and the test
        // fails.
        botoes.get(0).performClick();
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    private Intent calcular(int sexo, String pai, String mae) {
        ((RadioGroup) principal.findViewById(R.id.radioGroup)).check(sexo);
        ((TextView) principal.findViewById(R.id.alturaPai)).setText(pai);
        ((TextView) principal.findViewById(R.id.alturaMae)).setText(mae);
        clicar(principal, "Calcular");
        // Returns null when the click started no activity, which the validation test relies on.
        return shadowOf(principal).getNextStartedActivity();
    }

    @Test
    public void abreComBarraEAnuncio() {
        assertTrue(principal.getActionBar().isShowing());
        assertTrue(principal.findViewById(R.id.adView).isShown());
    }

    @Test
    public void meninoMostraResultadoEVoltarEsvaziaAlturas() {
        Intent intent = calcular(R.id.menino, "176", "160");
        assertEquals(ResultadoActivity.class.getName(), intent.getComponent().getClassName());
        Activity resultado = Robolectric.buildActivity(ResultadoActivity.class, intent).setup().get();
        // For a boy with parents of 176 and 160 cm, the screen must show a target of 174 cm and a
        // range of 169 to 179 cm.
        assertEquals("Menino176 cm160 cm174 cm169 a 179 cm", texto(resultado, R.id.sexoSelecionado)
                + texto(resultado, R.id.alturaPaiSelecionada) + texto(resultado, R.id.alturaMaeSelecionada)
                + texto(resultado, R.id.alturaAlvoSelecionada) + texto(resultado, R.id.variacaoSelecionada));
        clicar(resultado, "Voltar");
        assertTrue(resultado.isFinishing());
        // Pausing and resuming makes the main screen run its resume handling before the fields are
        // read.
        controle.pause().resume();
        assertEquals("", texto(principal, R.id.alturaPai) + texto(principal, R.id.alturaMae));
    }

    @Test
    public void meninaSubtrai13() {
        assertEquals("161", calcular(R.id.menina, "176", "160").getStringExtra("resultado"));
    }

    @Test
    public void avisaDoPrimeiroCampoQueFalta() {
        // NO_ID clears the radio selection, so only the sex is missing here.
        assertNull(calcular(View.NO_ID, "176", "160"));
        assertEquals("Selecione o Sexo da Criança", getTextOfLatestToast());
        assertNull(calcular(R.id.menina, "", "160"));
        assertEquals("Preencha a Altura do Pai", getTextOfLatestToast());
        assertNull(calcular(R.id.menina, "176", ""));
        assertEquals("Preencha a Altura da Mãe", getTextOfLatestToast());
    }

    @Test
    public void sairFechaPrincipal() {
        clicar(principal, "Sair");
        assertTrue(principal.isFinishing());
    }
}
