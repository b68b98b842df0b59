-- Reference rows the code assumes.
SELECT 1;
