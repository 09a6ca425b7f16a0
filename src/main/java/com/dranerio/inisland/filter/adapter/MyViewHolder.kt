/*
 * Holder that keeps the row's TextView for the filter adapters to bind.
 */
package com.dranerio.inisland.filter.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MyViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
