package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the timeline view library (not served by a registry), with the members the app
 * calls: a vertical timeline cell that draws its marker and the line above it (to the previous
 * row) and below it (to the next row), as the row's line type asks.
 */
public class TimelineView extends View {
    /** Line types, the adapter's view types: a middle row, the first, the last, the only one. */
    public static final int NORMAL = 0, START = 1, END = 2, ONLY_ONE = 3;
    public static final int LINE_STYLE_NORMAL = 0, LINE_STYLE_DASHED = 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int markerSize = 48, markerColor = Color.GRAY;
    private boolean markerInCenter = true;
    private int markerPaddingLeft, markerPaddingTop, markerPaddingRight, markerPaddingBottom;
    private int linePadding, lineWidth = 4, startLineColor = Color.GRAY, endLineColor = Color.GRAY;
    private int lineStyle = LINE_STYLE_NORMAL, lineStyleDashLength = 8, lineStyleDashGap = 4;
    private boolean drawStartLine = true, drawEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    /**
     * Reads no XML attributes, unlike the library, which takes the marker, its size and padding,
     * and the line colours, width and style from the layout; here every value comes from the field
     * defaults or the setters.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLine(int viewType) {
        drawStartLine = viewType == NORMAL || viewType == END;
        drawEndLine = viewType == NORMAL || viewType == START;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
        invalidate();
    }

    public void setMarkerColor(int markerColor) {
        this.markerColor = markerColor;
        if (marker != null) {
            marker.setColorFilter(markerColor, PorterDuff.Mode.SRC_ATOP);
        }
        invalidate();
    }

    public void setMarkerInCenter(boolean markerInCenter) {
        this.markerInCenter = markerInCenter;
        invalidate();
    }

    public void setMarkerPaddingLeft(int padding) {
        markerPaddingLeft = padding;
        invalidate();
    }

    public void setMarkerPaddingTop(int padding) {
        markerPaddingTop = padding;
        invalidate();
    }

    public void setMarkerPaddingRight(int padding) {
        markerPaddingRight = padding;
        invalidate();
    }

    public void setMarkerPaddingBottom(int padding) {
        markerPaddingBottom = padding;
        invalidate();
    }

    public void setLinePadding(int linePadding) {
        this.linePadding = linePadding;
        invalidate();
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
        invalidate();
    }

    public void setLineStyleDashLength(int length) {
        lineStyleDashLength = length;
        invalidate();
    }

    public void setLineStyleDashGap(int gap) {
        lineStyleDashGap = gap;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = markerSize + markerPaddingLeft + markerPaddingRight + getPaddingLeft() + getPaddingRight();
        int height = markerSize + markerPaddingTop + markerPaddingBottom + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(markerSize, Math.min(getWidth(), getHeight()));
        int centerX = (getWidth() + markerPaddingLeft - markerPaddingRight) / 2;
        int top = markerInCenter ? (getHeight() - size) / 2 : getPaddingTop() + markerPaddingTop;
        if (marker != null) {
            marker.setBounds(centerX - size / 2, top, centerX + size / 2, top + size);
            marker.draw(canvas);
        } else {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(markerColor);
            canvas.drawCircle(centerX, top + size / 2f, size / 2f, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setPathEffect(lineStyle == LINE_STYLE_DASHED
                ? new DashPathEffect(new float[]{lineStyleDashLength, lineStyleDashGap}, 0) : null);
        if (drawStartLine) {
            linePaint.setColor(startLineColor);
            canvas.drawLine(centerX, 0, centerX, top - linePadding, linePaint);
        }
        if (drawEndLine) {
            linePaint.setColor(endLineColor);
            canvas.drawLine(centerX, top + size + linePadding, centerX, getHeight(), linePaint);
        }
    }
}
