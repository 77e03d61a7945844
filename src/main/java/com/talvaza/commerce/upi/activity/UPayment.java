package com.talvaza.commerce.upi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggms.R;

/**
 * The UPI payment screen: shows the payee and the amount passed as the "payee" and "amount"
 * extras while a UPI app completes the payment. Closing it cancels the payment, and the screen
 * that opened it gets RESULT_CANCELED with "status" set to "cancel".
 */
public class UPayment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_upi_payment_c);
        ((TextView) findViewById(R.id.tv_upi_payee)).setText(getIntent().getStringExtra("payee"));
        ((TextView) findViewById(R.id.tv_upi_amount)).setText("\u20B9 " + getIntent().getStringExtra("amount"));
        findViewById(R.id.btn_upi_close).setOnClickListener(new ClosePaymentListener(this));
    }

    public void cancelPayment() {
        Intent result = new Intent();
        result.putExtra("status", "cancel");
        setResult(Activity.RESULT_CANCELED, result);
    }
}
