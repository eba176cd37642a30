/** Stand-in for the Amap track service SDK (not served by any registry): a small in-memory replacement kept for the running process. */
package com.amap.api.track;

import android.content.Context;

import com.amap.api.track.query.entity.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMapTrackClient {
    private static final Map<String, Long> TERMINAL_IDS = new HashMap<>();
    private static final Map<Long, List<Point>> POINTS = new HashMap<>();

    public AMapTrackClient(Context context) {
    }

    public long addTerminal(String name) {
        synchronized (POINTS) {
            Long id = TERMINAL_IDS.get(name);
            if (id == null) {
                id = TERMINAL_IDS.size() + 1L;
                TERMINAL_IDS.put(name, id);
                POINTS.put(id, new ArrayList<>());
            }
            return id;
        }
    }

    public void addPoint(long terminalId, Point point) {
        synchronized (POINTS) {
            List<Point> points = POINTS.get(terminalId);
            if (points == null) {
                points = new ArrayList<>();
                POINTS.put(terminalId, points);
            }
            int i = points.size();
            while (i > 0 && points.get(i - 1).getTime() > point.getTime()) {
                i--;
            }
            points.add(i, point);
        }
    }

    public Point queryLatestPoint(long terminalId) {
        synchronized (POINTS) {
            List<Point> points = POINTS.get(terminalId);
            return points == null || points.isEmpty() ? null : points.get(points.size() - 1);
        }
    }

    public List<Point> queryHistoryTrack(long terminalId, long startTime, long endTime) {
        List<Point> result = new ArrayList<>();
        synchronized (POINTS) {
            List<Point> points = POINTS.get(terminalId);
            if (points != null) {
                for (Point p : points) {
                    if (p.getTime() >= startTime && p.getTime() <= endTime) {
                        result.add(p);
                    }
                }
            }
        }
        return result;
    }
}
